// Stand-in for the GL effect library's DrosteFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class DrosteFilter extends BaseFilter {
}
