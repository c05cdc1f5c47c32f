// Stand-in for the GL effect library's NightVisionFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class NightVisionFilter extends BaseFilter {
}
