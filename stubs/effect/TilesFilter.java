// Stand-in for the GL effect library's TilesFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class TilesFilter extends BaseFilter {
}
