package model;

import org.jetbrains.annotations.NotNull;

/**
 * A video theme: its title, the file name of its icon and .mp4, and its type ("none" for the
 * no-theme entry).
 */
public final class ThemeItem {

    @NotNull
    private final String title;
    @NotNull
    private final String fileName;
    @NotNull
    private final String type;

    public ThemeItem(@NotNull String title, @NotNull String fileName, @NotNull String type) {
        this.title = title;
        this.fileName = fileName;
        this.type = type;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getFileName() {
        return fileName;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
