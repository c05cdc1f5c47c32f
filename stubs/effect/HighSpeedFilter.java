// Stand-in for the GL effect library's HighSpeedFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class HighSpeedFilter extends BaseFilter {
}
