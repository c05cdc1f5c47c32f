// Stand-in for the GL effect library's SpiralsFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class SpiralsFilter extends BaseFilter {
}
