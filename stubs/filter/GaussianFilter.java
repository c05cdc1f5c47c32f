// Stand-in for the GL filter library's GaussianFilter (the library is not served): no shader code.
package filter;

public class GaussianFilter extends BaseFilter {
}
