// Stand-in for the GL effect library's DrunkFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class DrunkFilter extends BaseFilter {
}
