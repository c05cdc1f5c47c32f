// Stand-in for the GL filter library's LuminanceThresholdFilter (the library is not served): no shader code.
package filter;

public class LuminanceThresholdFilter extends BaseFilter {
}
