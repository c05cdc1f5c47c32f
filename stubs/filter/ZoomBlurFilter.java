// Stand-in for the GL filter library's ZoomBlurFilter (the library is not served): no shader code.
package filter;

public class ZoomBlurFilter extends BaseFilter {
}
