// Stand-in for the GL effect library's MoltenFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class MoltenFilter extends BaseFilter {
}
