// Stand-in for the GL effect library's MatrixFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class MatrixFilter extends BaseFilter {
}
