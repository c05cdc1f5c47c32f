// Stand-in for the GL filter library's PosterizeFilter (the library is not served): no shader code.
package filter;

public class PosterizeFilter extends BaseFilter {
}
