// Stand-in for the GL effect library's BlackBodyFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class BlackBodyFilter extends BaseFilter {
}
