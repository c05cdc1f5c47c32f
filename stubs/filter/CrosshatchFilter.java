// Stand-in for the GL filter library's CrosshatchFilter (the library is not served): no shader code.
package filter;

public class CrosshatchFilter extends BaseFilter {
}
