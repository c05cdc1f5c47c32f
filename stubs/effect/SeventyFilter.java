// Stand-in for the GL effect library's SeventyFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class SeventyFilter extends BaseFilter {
}
