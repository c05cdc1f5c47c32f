// Stand-in for the GL effect library's FresnelFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class FresnelFilter extends BaseFilter {
}
