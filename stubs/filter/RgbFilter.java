// Stand-in for the GL filter library's RgbFilter (the library is not served): no shader code; the
// setter keeps its value.
package filter;

public class RgbFilter extends BaseFilter {

    private float channelLevel = 1f;

    public void setChannelLevel(float channelLevel) {
        this.channelLevel = channelLevel;
    }

    public float getChannelLevel() {
        return channelLevel;
    }
}
