// Stand-in for the GL effect library's AnaglyphFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class AnaglyphFilter extends BaseFilter {
}
