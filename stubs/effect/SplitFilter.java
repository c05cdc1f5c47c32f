// Stand-in for the GL effect library's SplitFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class SplitFilter extends BaseFilter {
}
