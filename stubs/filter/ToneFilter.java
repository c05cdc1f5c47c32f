// Stand-in for the GL filter library's ToneFilter (the library is not served): no shader code.
package filter;

public class ToneFilter extends BaseFilter {
}
