// Stand-in for the GL filter library's GrayScaleFilter (the library is not served): no shader code.
package filter;

public class GrayScaleFilter extends BaseFilter {
}
