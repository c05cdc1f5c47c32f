// Stand-in for the GL filter library's LuminanceFilter (the library is not served): no shader code.
package filter;

public class LuminanceFilter extends BaseFilter {
}
