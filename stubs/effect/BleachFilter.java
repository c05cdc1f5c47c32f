// Stand-in for the GL effect library's BleachFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class BleachFilter extends BaseFilter {
}
