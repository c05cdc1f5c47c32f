// Stand-in for the GL effect library's OrangeTealFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class OrangeTealFilter extends BaseFilter {
}
