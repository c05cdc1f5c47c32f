// Stand-in for the GL effect library's LaplaceFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class LaplaceFilter extends BaseFilter {
}
