// Stand-in for the GL effect library's CrossHatchingFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class CrossHatchingFilter extends BaseFilter {
}
