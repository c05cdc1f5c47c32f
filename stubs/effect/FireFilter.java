// Stand-in for the GL effect library's FireFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class FireFilter extends BaseFilter {
}
