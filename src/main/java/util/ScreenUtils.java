/*
 * Singleton that reads the display metrics of a context's resources.
 */
package util;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ScreenUtils {

    @NotNull
    public static final ScreenUtils INSTANCE = new ScreenUtils();

    public final int getScreenWidth(@NotNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public final float getDensity(@NotNull Context context) {
        // This is the scale from dp to pixels: with density 2.0, 48 dp is 96 px.
        return context.getResources().getDisplayMetrics().density;
    }
}
