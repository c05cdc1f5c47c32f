// Stand-in for the GL filter library's CgaColorspaceFilter (the library is not served): no shader code.
package filter;

public class CgaColorspaceFilter extends BaseFilter {
}
