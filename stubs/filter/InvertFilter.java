// Stand-in for the GL filter library's InvertFilter (the library is not served): no shader code.
package filter;

public class InvertFilter extends BaseFilter {
}
