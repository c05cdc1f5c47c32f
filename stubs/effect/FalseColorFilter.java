// Stand-in for the GL effect library's FalseColorFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class FalseColorFilter extends BaseFilter {
}
