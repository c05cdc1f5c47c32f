package model;

import org.jetbrains.annotations.NotNull;

/**
 * What a video segment is rendered from: its size, its duration and the settings the renderer is
 * configured with.
 */
public final class RenderData {

    private final int width;
    private final int height;
    private final int durationSeconds;
    @NotNull
    private final String settings;

    public RenderData(int width, int height, int durationSeconds, @NotNull String settings) {
        this.width = width;
        this.height = height;
        this.durationSeconds = durationSeconds;
        this.settings = settings;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getDurationSeconds() {
        return durationSeconds;
    }

    @NotNull
    public final String getSettings() {
        return settings;
    }
}
