// Stand-in for the GL effect library's BokehFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class BokehFilter extends BaseFilter {
}
