// Stand-in for the GL effect library's RainFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class RainFilter extends BaseFilter {
}
