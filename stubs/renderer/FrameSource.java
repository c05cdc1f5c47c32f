// Stand-in for the GL renderer's frame source (a renderer is not rebuilt here): frames are counted
// in milliseconds, one a millisecond.
package renderer;

public final class FrameSource {

    private final int durationMs;

    /** width and height are the frames' size, which this stand-in does not draw. */
    public FrameSource(int width, int height, int durationMs) {
        this.durationMs = durationMs;
    }

    /** The duration in ms: frame i stands at i ms. */
    public int frameCount() {
        return durationMs;
    }

    /** The frame at i ms, given as its time. */
    public long frameAt(int i) {
        return i;
    }
}
