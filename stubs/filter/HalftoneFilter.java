// Stand-in for the GL filter library's HalftoneFilter (the library is not served): no shader code.
package filter;

public class HalftoneFilter extends BaseFilter {
}
