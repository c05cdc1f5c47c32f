/*
 * Clip of the video joiner, identified by an id and a file path, with a mutable selection flag.
 */
package item;

import org.jetbrains.annotations.NotNull;

/**
 * A video clip in the joiner; at most one is selected.
 */
public final class JoinerClip {

    private final int id;
    @NotNull
    private final String path;
    /**
     * Starts false; setSelected changes only this clip, so keeping a single selection falls to the
     * code that calls it.
     */
    private boolean selected;

    public JoinerClip(int id, @NotNull String path) {
        this.id = id;
        this.path = path;
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final String getPath() {
        return path;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
