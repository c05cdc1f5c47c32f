// Stand-in for the GL effect library's DispersionFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class DispersionFilter extends BaseFilter {
}
