/*
 * Singleton that reads a media file's duration through MediaMetadataRetriever.
 */
package util;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class MediaInfo {

    @NotNull
    public static final MediaInfo INSTANCE = new MediaInfo();

    /**
     * The media's duration in milliseconds, 0 when the file gives none.
     */
    public final long getDuration(@NotNull String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Exceptions from setDataSource or parseLong reach the caller, but the finally block
            // releases the retriever first.
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } finally {
            try {
                // release declares IOException on newer platform levels; it is ignored because the
                // result or exception is already settled.
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }
}
