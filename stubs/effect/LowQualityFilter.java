// Stand-in for the GL effect library's LowQualityFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class LowQualityFilter extends BaseFilter {
}
