// Stand-in for the GL effect library's ThermalFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class ThermalFilter extends BaseFilter {
}
