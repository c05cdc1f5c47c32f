// Stand-in for the GL effect library's BeveledFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class BeveledFilter extends BaseFilter {
}
