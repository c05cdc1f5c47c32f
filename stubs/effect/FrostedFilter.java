// Stand-in for the GL effect library's FrostedFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class FrostedFilter extends BaseFilter {
}
