// Stand-in for the GL effect library's WarpFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class WarpFilter extends BaseFilter {
}
