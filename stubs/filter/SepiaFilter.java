// Stand-in for the GL filter library's SepiaFilter (the library is not served): no shader code.
package filter;

public class SepiaFilter extends BaseFilter {
}
