// Stand-in for the GL filter library's SphereRefractionFilter (the library is not served): no
// shader code; the setters keep their values.
package filter;

public class SphereRefractionFilter extends BaseFilter {

    private float radius;
    private float centerX;
    private float centerY;
    private float aspectRatio;

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public float getRadius() {
        return radius;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }
}
