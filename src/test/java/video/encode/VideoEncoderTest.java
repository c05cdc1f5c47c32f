/*
 * Runs VideoEncoder under Robolectric with a shadow MediaCodec and a registered "video/avc" codec
 * that copies input to output, so segments are encoded and muxed with no device codec. The tests
 * cover progress for a whole segment, a frame range with its end callback, and failure when the
 * output cannot be created.
 */
package video.encode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import model.RenderData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoEncoderTest.DeviceEncoder.class)
public class VideoEncoderTest {

    /**
     * The device's part: Robolectric's codec has no input surface, so the surface is a plain one
     * and the end of its stream is queued as an empty input buffer.
     */
    @Implements(MediaCodec.class)
    public static class DeviceEncoder extends ShadowMediaCodec {
        /**
         * Robolectric injects the real MediaCodec behind this shadow, so the methods below can
         * call codec methods on it.
         */
        @RealObject
        MediaCodec codec;

        @Implementation
        protected Surface createInputSurface() {
            return new Surface(new SurfaceTexture(0));
        }

        @Implementation
        protected void signalEndOfInputStream() {
            // A zero timeout makes dequeueInputBuffer return at once; the empty buffer flagged
            // END_OF_STREAM ends the codec's output with that flag, as ending a real input surface
            // would.
            codec.queueInputBuffer(codec.dequeueInputBuffer(0), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }

    @Before
    public void addDeviceEncoder() {
        // Input and output buffers hold 1024 bytes each, and the codec function copies input to
        // output unchanged.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
    }

    private static File output(int segment) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "encode-1080 x 1080." + segment + ".mp4");
    }

    @Test
    public void encodesASegmentReportingProgress() throws Exception {
        VideoEncoder encoder = new VideoEncoder(new RenderData(1080, 1080, 1, "theme=none"), 1);
        List<Float> progress = new ArrayList<>();
        encoder.encodeWithProgress(value -> {
            progress.add(value);
            return Unit.INSTANCE;
        });
        // Progress steps by 0.03 from 0: 0, 0.03, ..., 0.99 is the start plus 33 steps, 34 values.
        assertEquals(34, progress.size());
        assertEquals(0f, progress.get(0), 0f);
        assertEquals(0.03f, progress.get(1), 1e-6f);
        assertEquals(0.99f, progress.get(33), 1e-6f);
        assertTrue(encoder.muxerStarted);
        assertEquals(0, encoder.videoTrackIndex);
        assertTrue(output(1).exists());
        encoder.release();
    }

    @Test
    public void encodesAFrameRangeAndEnds() throws Exception {
        VideoEncoder encoder = new VideoEncoder(new RenderData(1080, 1080, 20, "theme=none"), 3);
        List<String> ended = new ArrayList<>();
        encoder.encodeFrames(10020, 10100, () -> {
            ended.add("end");
            return Unit.INSTANCE;
        });
        List<String> drawn = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VideoMaker")) {
            if (item.msg.endsWith("/20000")) {
                drawn.add(item.msg);
            }
        }
        // Frames are drawn every 30 from the start, 10020, 10050, 10080; the next, 10110, lies
        // past 10100, so three are logged.
        assertEquals(List.of("10020/20000", "10050/20000", "10080/20000"), drawn);
        assertEquals(List.of("end"), ended);
        assertTrue(output(3).exists());
        encoder.encodeFrame(90);
        encoder.release();
    }

    @Test
    public void failsWhenTheOutputCannotBeCreated() throws Exception {
        RenderData data = new RenderData(1080, 1080, 1, "theme=none");
        VideoEncoder preparing = new VideoEncoder(data, 1);
        VideoEncoder withProgress = new VideoEncoder(data, 1);
        VideoEncoder frames = new VideoEncoder(data, 1);
        // All three encoders are built while the folder exists; its files go first because
        // File.delete() removes only an empty directory, and a plain file then takes its name so
        // the output cannot be created.
        File dir = preparing.outputDir;
        for (File file : dir.listFiles()) {
            file.delete();
        }
        assertTrue(dir.delete() && dir.createNewFile());

        RuntimeException error = assertThrows(RuntimeException.class, preparing::prepareEncoder);
        assertTrue(error.getCause() instanceof IOException);
        assertThrows(RuntimeException.class, () -> withProgress.encodeWithProgress(value -> Unit.INSTANCE));
        List<String> ended = new ArrayList<>();
        assertThrows(RuntimeException.class, () -> frames.encodeFrames(0, 100, () -> {
            ended.add("end");
            return Unit.INSTANCE;
        }));
        // The end callback must not run when encoding fails.
        assertTrue(ended.isEmpty());
    }
}
