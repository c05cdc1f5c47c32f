// Stand-in for the GL renderer (a renderer is not rebuilt here): it keeps its settings and makes
// the plain GLES20 calls of a frame, and draws nothing more.
package renderer;

import android.opengl.GLES20;

public final class GlRenderer {

    private String settings;

    public void configure(String settings) {
        this.settings = settings;
    }

    public void drawFrame(long frameTimeMs) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public void finishFrame() {
        GLES20.glFinish();
    }
}
