// Stand-in for the GL effect library's WavyFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class WavyFilter extends BaseFilter {
}
