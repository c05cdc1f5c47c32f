// Stand-in for the GL effect library's CommodoreFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class CommodoreFilter extends BaseFilter {
}
