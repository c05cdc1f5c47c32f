// Stand-in for the GL effect library's SnowFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class SnowFilter extends BaseFilter {
}
