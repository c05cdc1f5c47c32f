// Stand-in for the GL filter library's BaseFilter (the library is not served): no shader code.
package filter;

public class BaseFilter {
}
