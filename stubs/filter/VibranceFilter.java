// Stand-in for the GL filter library's VibranceFilter (the library is not served): no shader
// code; the setter keeps its value.
package filter;

public class VibranceFilter extends BaseFilter {

    private float vibrance;

    public void setVibrance(float vibrance) {
        this.vibrance = vibrance;
    }

    public float getVibrance() {
        return vibrance;
    }
}
