// Stand-in for the GL effect library's BinaryGlitchFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class BinaryGlitchFilter extends BaseFilter {
}
