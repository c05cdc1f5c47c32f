// Stand-in for the GL filter library's LookupFilter (the library is not served): no shader code;
// it keeps its lookup table bitmap.
package filter;

import android.graphics.Bitmap;

public class LookupFilter extends BaseFilter {

    private final Bitmap bitmap;

    public LookupFilter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
