// Stand-in for the GL effect library's WispFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class WispFilter extends BaseFilter {
}
