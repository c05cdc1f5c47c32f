/*
 * Holds the file path of one image the user picked, fixed at construction.
 */
package item;

import org.jetbrains.annotations.NotNull;

public final class PickedImage {

    @NotNull
    private final String path;

    public PickedImage(@NotNull String path) {
        this.path = path;
    }

    @NotNull
    public final String getPath() {
        return path;
    }
}
