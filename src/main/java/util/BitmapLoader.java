/*
 * Singleton that decodes bitmaps from the app's assets through the application context, so
 * VideoMakerApplication must have been created first.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zalnozo.videomaker.application.VideoMakerApplication;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapLoader {

    @NotNull
    public static final BitmapLoader INSTANCE = new BitmapLoader();

    /**
     * Decodes an asset of the app, for example "lut-preview/WARM.jpg"; null when it cannot be read.
     */
    @Nullable
    public final Bitmap loadBitmap(@NotNull String assetPath) {
        // try-with-resources closes the stream on every path; decodeStream also returns null when
        // the bytes are not a decodable image.
        try (InputStream inputStream = VideoMakerApplication.Companion.getContext().getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            return null;
        }
    }
}
