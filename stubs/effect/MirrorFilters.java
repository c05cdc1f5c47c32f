// Stand-in for the GL effect library's mirror factories (the library is not served): no shader
// code; each factory gives a new filter.
package effect;

import filter.BaseFilter;

public final class MirrorFilters {

    private MirrorFilters() {
    }

    public static BaseFilter leftToRight() {
        return new BaseFilter();
    }

    public static BaseFilter rightToLeft() {
        return new BaseFilter();
    }

    public static BaseFilter topToBottom() {
        return new BaseFilter();
    }

    public static BaseFilter bottomToTop() {
        return new BaseFilter();
    }

    public static BaseFilter moreMirror() {
        return new BaseFilter();
    }
}
