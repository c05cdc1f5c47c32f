/*
 * Renders frames with OpenGL ES into a MediaCodec encoder's input surface and writes the encoded
 * H.264 stream to an MP4 file through MediaMuxer. prepareEncoder configures the codec, wraps its
 * input Surface in an EGL window surface (InputSurface) and creates the muxer. encodeFrames or
 * encodeWithProgress then draws every 30th frame from the FrameSource, stamping each with a
 * presentation time before swapping it into the encoder. drainEncoder is called before each frame
 * and once more at the end to move encoded output into the muxer. release tears down the codec,
 * EGL and the muxer.
 */
package video.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.zalnozo.videomaker.application.VideoMakerApplication;

import format.TimeFormat;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

import kotlin.Unit;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import logging.Logger;

import model.RenderData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import renderer.FrameSource;
import renderer.GlRenderer;

public final class VideoEncoder {

    /**
     * Frames per second given to the codec format and used by frameToNanos.
     */
    public final int frameRate;
    @NotNull
    public final String mimeType;
    /**
     * Key frame spacing passed as KEY_I_FRAME_INTERVAL, which MediaFormat reads in seconds.
     */
    public final int iFrameInterval;

    @NotNull
    public final GlRenderer renderer;
    @NotNull
    public final RenderData renderData;

    @NotNull
    public final FrameSource frameSource;

    /**
     * Created once in the constructor; prepareEncoder configures and starts this same codec and
     * release frees it.
     */
    @NotNull
    public MediaCodec encoder;
    @NotNull
    public final MediaCodec.BufferInfo bufferInfo;
    /**
     * Target bit rate in bits per second for the codec format.
     */
    public int bitRate;

    /**
     * Set only by prepareEncoder, so makeCurrent and the encode loops need prepareEncoder to have
     * run first.
     */
    public InputSurface inputSurface;

    public final int segmentIndex;
    /**
     * Guards against starting the muxer twice and against writing samples before a track exists.
     */
    public boolean muxerStarted;
    public MediaMuxer muxer;
    /**
     * Assigned from muxer.addTrack when the encoder reports its output format; reset to -1 by
     * prepareEncoder.
     */
    public int videoTrackIndex;

    public final int getSegmentIndex() {
        return this.segmentIndex;
    }

    @NotNull
    public final RenderData getRenderData() {
        return this.renderData;
    }

    /**
     * Codec output width; independent of the renderData width that sizes the FrameSource.
     */
    public int width;

    public int height;

    @NotNull
    public final GlRenderer getRenderer() {
        return this.renderer;
    }

    @NotNull
    public final FrameSource getFrameSource() {
        return this.frameSource;
    }

    public final long frameToNanos(int frameCount) {
        // The 1000000000L literal makes the product a long, so large frame counts don't overflow
        // int; at 60 fps, frame 60 gives 1,000,000,000 ns.
        return frameCount * 1000000000L / this.frameRate;
    }

    public long timestampOffset;

    /**
     * Pulls every ready output buffer from the codec and feeds it to the muxer; with endOfStream
     * false it returns as soon as the codec has nothing ready, with true it keeps polling until
     * the end-of-stream buffer comes out.
     */
    public final void drainEncoder(boolean endOfStream) {
        if (endOfStream) {
            Logger.INSTANCE.log("end of stream");
            encoder.signalEndOfInputStream();
        }
        ByteBuffer[] encoderOutputBuffers = encoder.getOutputBuffers();
        while (true) {
            Logger.INSTANCE.log("encoderStatus");
            // Waits up to 10,000 microseconds for an output buffer.
            int encoderStatus = encoder.dequeueOutputBuffer(bufferInfo, 10000L);
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                Logger.INSTANCE.log("MediaCodec.INFO_TRY_AGAIN_LATER");
                // During end of stream a timeout is not final, so the loop polls again instead of
                // leaving.
                if (!endOfStream) {
                    Logger.INSTANCE.log("!enOfStream");
                    break;
                }
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                Logger.INSTANCE.log("MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED");
                // The cached array is stale after this status, so it is fetched again before any
                // index is looked up.
                encoderOutputBuffers = encoder.getOutputBuffers();
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                Logger.INSTANCE.log("MediaCodec.INFO_OUTPUT_FORMAT_CHANGED");
                // The muxer takes its single video track from the first output format; a second
                // format change cannot be added after start.
                if (muxerStarted) {
                    throw new RuntimeException("format changed twice");
                }
                MediaFormat newFormat = encoder.getOutputFormat();
                videoTrackIndex = this.muxer.addTrack(newFormat);
                this.muxer.start();
                muxerStarted = true;
            } else if (encoderStatus < 0) {
                // Other negative statuses are logged and the loop keeps polling.
                Logger.INSTANCE.log("unexpected result from encoder.dequeueOutputBuffer: " + encoderStatus);
            } else {
                Logger.INSTANCE.log("encodedData");
                ByteBuffer encodedData = encoderOutputBuffers[encoderStatus];
                if (encodedData == null) {
                    Logger.INSTANCE.log("encoderOutputBuffer " + encoderStatus + " was null");
                    throw new RuntimeException("encoderOutputBuffer " + encoderStatus + " was null");
                }
                // Codec config data reaches the muxer through the output format, so zeroing the
                // size keeps it from being written as a sample.
                if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    this.bufferInfo.size = 0;
                    Logger.INSTANCE.log("MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0");
                }
                if (this.bufferInfo.size != 0) {
                    if (!muxerStarted) {
                        throw new RuntimeException("muxer hasn't started");
                    }
                    Logger.INSTANCE.log("mBufferInfo.size != 0");
                    // Restricting position and limit to offset..offset+size makes the muxer read
                    // only the valid bytes of the buffer.
                    encodedData.position(this.bufferInfo.offset);
                    encodedData.limit(this.bufferInfo.offset + this.bufferInfo.size);
                    this.muxer.writeSampleData(videoTrackIndex, encodedData, this.bufferInfo);
                }
                Logger.INSTANCE.log("releaseOutputBuffer");
                // Returns the buffer to the codec; without this the codec runs out of output
                // buffers and stalls.
                encoder.releaseOutputBuffer(encoderStatus, false);
                // Both branches stop draining once the end-of-stream flag appears, whether or not
                // it was requested.
                if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    if (!endOfStream) {
                        Logger.INSTANCE.log("reached end of stream unexpectedly");
                        break;
                    } else {
                        Logger.INSTANCE.log("end of stream reached");
                        break;
                    }
                }
            }
        }
    }

    /**
     * Owns the EGL display, context and window surface built over the encoder's input Surface, so
     * GL drawing reaches the codec.
     */
    public static final class InputSurface {

        public final int recordable;
        public EGLDisplay eglDisplay;
        public EGLContext eglContext;
        public EGLSurface eglSurface;

        @NotNull
        public final Surface getSurface() {
            return this.surface;
        }

        @NotNull
        public final Surface surface;

        public final void makeCurrent() {
            EGL14.eglMakeCurrent(
                    eglDisplay,
                    eglSurface,
                    eglSurface,
                    eglContext
            );
        }

        public final void releaseEgl() {
            // The EGL part is skipped when no display is held, for example after a previous
            // releaseEgl reset the handles.
            if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
                // Unbinds the context first so the surface and context are not current while they
                // are destroyed.
                EGL14.eglMakeCurrent(
                        eglDisplay,
                        EGL14.EGL_NO_SURFACE,
                        EGL14.EGL_NO_SURFACE,
                        EGL14.EGL_NO_CONTEXT
                );
                EGL14.eglDestroySurface(eglDisplay, eglSurface);
                EGL14.eglDestroyContext(eglDisplay, eglContext);
                EGL14.eglReleaseThread();
                EGL14.eglTerminate(eglDisplay);
            }
            surface.release();

            // Resetting to the EGL sentinels marks the object as released for the display check
            // above.
            eglDisplay = EGL14.EGL_NO_DISPLAY;
            eglContext = EGL14.EGL_NO_CONTEXT;
            eglSurface = EGL14.EGL_NO_SURFACE;
        }

        public final void initEgl() {
            this.eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            if (Objects.equals(eglDisplay, EGL14.EGL_NO_DISPLAY)) {
                throw new RuntimeException("unable to get EGL14 display");
            }
            int[] version = new int[2];
            // Writes the EGL major version into version[0] and the minor into version[1].
            if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
                throw new RuntimeException("unable to initialize EGL14");
            }
            // Requests an RGBA 8888, OpenGL ES 2 config with the recordable attribute set to 1,
            // which the codec surface needs.
            int[] attribList = new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, this.recordable, 1, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            EGL14.eglChooseConfig(eglDisplay, attribList, 0, configs, 0, configs.length, numConfigs, 0);
            // Only the first matching config is asked for and used.
            EGLConfig config = configs[0];
            int[] attrib_list = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
            // Creates an ES 2 context that shares with no other context.
            eglContext = EGL14.eglCreateContext(eglDisplay, config, EGL14.EGL_NO_CONTEXT, attrib_list, 0);
            int[] surfaceAttribs = new int[]{EGL14.EGL_NONE};
            eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, config, this.surface, surfaceAttribs, 0);
        }

        public final void setPresentationTime(long nsecs) {
            // Sets the timestamp the next swapBuffers attaches to the frame it sends to the
            // encoder.
            EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, nsecs);
        }

        public final boolean swapBuffers() {
            return EGL14.eglSwapBuffers(eglDisplay, eglSurface);
        }

        public InputSurface(@NotNull Surface surface) {
            this.surface = surface;
            // EGL_RECORDABLE_ANDROID
            this.recordable = 12610;
            this.eglDisplay = EGL14.EGL_NO_DISPLAY;
            this.eglContext = EGL14.EGL_NO_CONTEXT;
            this.eglSurface = EGL14.EGL_NO_SURFACE;
            // EGL is set up on the thread that builds this object, which is the thread that later
            // calls makeCurrent and draws.
            this.initEgl();
        }
    }

    public final int maxFrameCount;

    @Nullable
    public final File outputDir;

    public VideoEncoder(@NotNull RenderData renderData, int segmentIndex) throws IOException {
        this.renderData = renderData;
        this.segmentIndex = segmentIndex;
        this.width = 1080;
        this.height = 1080;
        this.bitRate = 8000000;
        this.mimeType = "video/avc";
        this.frameRate = 60;
        this.iFrameInterval = 5;
        // One minute of frames at frameRate: 60 × 60 = 3600.
        this.maxFrameCount = this.frameRate * 60;
        MediaCodec encoder = MediaCodec.createEncoderByType(this.mimeType);
        this.encoder = encoder;
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.frameSource = new FrameSource(
                this.renderData.getWidth(),
                this.renderData.getHeight(),
                this.renderData.getDurationSeconds() * 1000
        );
        this.renderer = new GlRenderer();
        // getExternalFilesDir can return null; then the File built in prepareEncoder carries only
        // the file name.
        this.outputDir = VideoMakerApplication.Companion.getContext().getExternalFilesDir(null);
    }

    public final void setTimestampOffset(long offset) {
        timestampOffset = offset;
    }

    public final long getTimestampOffset() {
        return this.timestampOffset;
    }

    public final void encodeFrames(int fromFrame, int toFrame, @NotNull Function0<Unit> onEnd) {
        try {
            long start = System.currentTimeMillis();
            this.prepareEncoder();

            inputSurface.makeCurrent();

            this.renderer.configure(this.renderData.getSettings());

            // Visits every 30th frame from fromFrame up to toFrame; for 0..100 the last element is
            // 90, so frames 0, 30, 60, 90 are drawn. When fromFrame is greater than toFrame, last
            // equals toFrame and the body doesn't run.
            for (int i = fromFrame, last = ProgressionUtilKt.getProgressionLastElement(fromFrame, toFrame, 30); i <= last; i += 30) {
                // Draining first keeps encoder output moving so the input surface does not block
                // on a full codec.
                this.drainEncoder(false);
                this.renderer.drawFrame(this.frameSource.frameAt(i));
                this.renderer.finishFrame();
                // Shifts the frame index back by (segmentIndex - 1) × 5010 and scales by one
                // million; for segmentIndex 1 and i = 30 that is 30,000,000 ns. The time must be
                // set before swapBuffers, which sends the frame.
                inputSurface.setPresentationTime((long) ((i - (this.segmentIndex - 1) * 5010)) * 1000L * 1000L);
                inputSurface.swapBuffers();
                Logger.INSTANCE.log(i + "/" + this.frameSource.frameCount());
            }

            // The final drain signals end of input and waits for the last encoded buffer before
            // onEnd runs.
            this.drainEncoder(true);
            onEnd.invoke();
            long end = System.currentTimeMillis();
            long total = end - start;

            Logger.INSTANCE.log("total time = " + total + "  --- " + TimeFormat.format((float) total / (float) 1000));
        } catch (Exception e) {
            // Every failure, including codec and muxer errors, leaves as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public final void encodeWithProgress(@NotNull Function1<? super Float, Unit> onUpdateProgress) {
        try {
            long start = System.currentTimeMillis();
            this.prepareEncoder();

            inputSurface.makeCurrent();

            this.renderer.configure(this.renderData.getSettings());

            // every 30th frame from 0 up to (excluding) the frame count
            IntProgression frames = RangesKt.step(RangesKt.until(0, this.frameSource.frameCount()), 30);
            int i = frames.getFirst();
            int last = frames.getLast();
            int step = frames.getStep();
            // The range is empty when frameCount is 0, since first is 0 and last is -1, so no
            // frame is drawn and only the final drain runs.
            if (step > 0 && i <= last || step < 0 && last <= i) {
                while (true) {
                    this.drainEncoder(false);
                    this.renderer.drawFrame(this.frameSource.frameAt(i));
                    this.renderer.finishFrame();
                    // Uses the unshifted index times one million, so frame 90 is stamped at
                    // 90,000,000 ns.
                    inputSurface.setPresentationTime((long) i * 1000L * 1000L);
                    inputSurface.swapBuffers();
                    // Progress is i divided by frameCount; with 3000 frames, i = 1500 reports 0.5.
                    // Because i stays below frameCount, the value never reaches 1.0.
                    onUpdateProgress.invoke((float) i / (float) this.frameSource.frameCount());
                    Logger.INSTANCE.log(i + "/" + this.frameSource.frameCount());
                    if (i == last) {
                        break;
                    }
                    i += step;
                }
            }

            this.drainEncoder(true);
            long end = System.currentTimeMillis();
            long total = end - start;

            Logger.INSTANCE.log("total time = " + total + "  --- " + TimeFormat.format((float) total / (float) 1000));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final void prepareEncoder() {
        MediaCodec codec = this.encoder;
        MediaFormat format =
                MediaFormat.createVideoFormat(
                        this.mimeType,
                        this.width,
                        this.height
                );
        // COLOR_FormatSurface makes the codec take its input from a Surface instead of byte
        // buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_BIT_RATE, this.bitRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);

        codec.configure(
                format,
                null,
                null,
                MediaCodec.CONFIGURE_FLAG_ENCODE
        );

        // MediaCodec allows createInputSurface only after configure and before start, so these
        // three calls keep this order.
        Surface inputSurface = codec.createInputSurface();

        this.inputSurface = new InputSurface(inputSurface);

        codec.start();

        // The name includes size and segment, so segment 2 writes "encode-1080 x 1080.2.mp4" and
        // segments don't overwrite each other.
        String outputPath = new File(
                outputDir,
                "encode-" + width + " x " + height + "." + this.segmentIndex + ".mp4"
        ).getAbsolutePath();

        try {
            this.muxer = new MediaMuxer(
                    outputPath,
                    MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
            );
        } catch (Exception exception) {
            throw new RuntimeException("unable to create muxer for " + outputPath, exception);
        }
        // The track index and started flag are reset so the first output format change in
        // drainEncoder adds the track and starts the muxer.
        this.videoTrackIndex = -1;
        this.muxerStarted = false;
    }

    public final void release() {
        // MediaMuxer.stop throws if the muxer was never started, so release expects an encode pass
        // to have drained at least the output format change.
        encoder.stop();
        encoder.release();
        inputSurface.releaseEgl();

        this.muxer.stop();
        this.muxer.release();
    }

    public final void encodeFrame(int frameIndex) {
        // Divides the index by 30 before converting; frameIndex 90 becomes frame 3, which at 60
        // fps is 50,000,000 ns.
        this.inputSurface.setPresentationTime(this.frameToNanos(frameIndex / 30));
        this.inputSurface.swapBuffers();
    }
}
