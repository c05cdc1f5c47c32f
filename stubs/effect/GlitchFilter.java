// Stand-in for the GL effect library's GlitchFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class GlitchFilter extends BaseFilter {
}
