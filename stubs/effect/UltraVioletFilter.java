// Stand-in for the GL effect library's UltraVioletFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class UltraVioletFilter extends BaseFilter {
}
