// Stand-in for the GL effect library's CrossStitchingFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class CrossStitchingFilter extends BaseFilter {
}
