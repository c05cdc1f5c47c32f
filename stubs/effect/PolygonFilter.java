// Stand-in for the GL effect library's PolygonFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class PolygonFilter extends BaseFilter {
}
