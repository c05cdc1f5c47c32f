// Stand-in for the GL effect library's SmoothToneFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class SmoothToneFilter extends BaseFilter {
}
