// Stand-in for the GL effect library's TvShowFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class TvShowFilter extends BaseFilter {
}
