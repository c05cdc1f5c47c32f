// Stand-in for the GL filter library's SolarizeFilter (the library is not served): no shader code.
package filter;

public class SolarizeFilter extends BaseFilter {
}
