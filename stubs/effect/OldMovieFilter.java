// Stand-in for the GL effect library's OldMovieFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class OldMovieFilter extends BaseFilter {
}
