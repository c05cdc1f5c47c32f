// Stand-in for the GL effect library's CrtFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class CrtFilter extends BaseFilter {
}
