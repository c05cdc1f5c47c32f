/*
 * Static helper for tinting image views by colour resource.
 */
package extension;

import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import org.jetbrains.annotations.NotNull;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Tints the image with the colour resource colorRes.
     */
    public static void tintImage(@NotNull AppCompatImageView imageView, int colorRes) {
        // getColor resolves colorRes against the view's own context, so theme-specific colour
        // values apply; valueOf gives that one colour for every view state.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), colorRes)));
    }
}
