// Stand-in for the GL filter library's VignetteFilter (the library is not served): no shader code.
package filter;

public class VignetteFilter extends BaseFilter {
}
