// Stand-in for the GL filter library's SwirlFilter (the library is not served): no shader code.
package filter;

public class SwirlFilter extends BaseFilter {
}
