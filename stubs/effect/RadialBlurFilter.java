// Stand-in for the GL effect library's RadialBlurFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class RadialBlurFilter extends BaseFilter {
}
