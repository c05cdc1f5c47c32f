/*
 * Singleton that stores the application context and then reads its Resources; initialize must run
 * before loadResources, which reads from the stored context.
 */
package data;

import android.content.Context;
import android.content.res.Resources;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the application context and its resources for the sticker chooser.
 */
public final class StickerDataManager {

    @NotNull
    public static final StickerDataManager INSTANCE = new StickerDataManager();

    private Context appContext;
    private Resources resources;

    public final void initialize(@NotNull Context context) {
        // Keeping the application context rather than the caller's avoids holding on to an
        // activity.
        appContext = context.getApplicationContext();
    }

    public final void loadResources(@NotNull Context context) {
        resources = appContext.getResources();
    }
}
