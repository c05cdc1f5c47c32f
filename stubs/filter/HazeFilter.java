// Stand-in for the GL filter library's HazeFilter (the library is not served): no shader code.
package filter;

public class HazeFilter extends BaseFilter {
}
