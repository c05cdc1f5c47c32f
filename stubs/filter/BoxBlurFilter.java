// Stand-in for the GL filter library's BoxBlurFilter (the library is not served): no shader code.
package filter;

public class BoxBlurFilter extends BaseFilter {
}
