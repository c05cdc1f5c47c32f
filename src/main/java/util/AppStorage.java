package util;

import com.zalnozo.videomaker.application.VideoMakerApplication;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class AppStorage {

    @NotNull
    public static final AppStorage INSTANCE = new AppStorage();

    /**
     * The app's folder where downloaded theme .mp4 files are kept.
     */
    @NotNull
    public final String getThemeDirectory() {
        return new File(VideoMakerApplication.Companion.getContext().getFilesDir(), "theme").getAbsolutePath();
    }
}
