// Stand-in for the GL effect library's SpyGlassFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class SpyGlassFilter extends BaseFilter {
}
