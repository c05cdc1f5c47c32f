// Stand-in for the GL filter library's BulgeDistortionFilter (the library is not served): no shader code.
package filter;

public class BulgeDistortionFilter extends BaseFilter {
}
