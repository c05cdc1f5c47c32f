// Stand-in for the GL filter library's BilateralBlurFilter (the library is not served): no shader code.
package filter;

public class BilateralBlurFilter extends BaseFilter {
}
