// Stand-in for the GL effect library's FishEyeFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class FishEyeFilter extends BaseFilter {
}
