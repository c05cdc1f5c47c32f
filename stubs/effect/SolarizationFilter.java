// Stand-in for the GL effect library's SolarizationFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class SolarizationFilter extends BaseFilter {
}
