// Stand-in for the GL effect library's DawnBringerFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class DawnBringerFilter extends BaseFilter {
}
