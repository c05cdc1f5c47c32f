// Stand-in for the GL effect library's FixedToneFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class FixedToneFilter extends BaseFilter {
}
