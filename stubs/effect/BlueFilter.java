// Stand-in for the GL effect library's BlueFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class BlueFilter extends BaseFilter {
}
