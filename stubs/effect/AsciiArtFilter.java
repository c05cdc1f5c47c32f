// Stand-in for the GL effect library's AsciiArtFilter (the library is not served): no shader code.
package effect;

import filter.BaseFilter;

public class AsciiArtFilter extends BaseFilter {
}
