// Stand-in for the GL effect library's GameBoyFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class GameBoyFilter extends BaseFilter {
}
