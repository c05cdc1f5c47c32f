// Stand-in for the GL effect library's BwStrobeFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class BwStrobeFilter extends BaseFilter {
}
