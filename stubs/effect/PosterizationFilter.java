// Stand-in for the GL effect library's PosterizationFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class PosterizationFilter extends BaseFilter {
}
