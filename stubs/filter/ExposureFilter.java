// Stand-in for the GL filter library's ExposureFilter (the library is not served): no shader code.
package filter;

public class ExposureFilter extends BaseFilter {
}
