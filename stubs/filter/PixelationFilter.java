// Stand-in for the GL filter library's PixelationFilter (the library is not served): no shader code.
package filter;

public class PixelationFilter extends BaseFilter {
}
