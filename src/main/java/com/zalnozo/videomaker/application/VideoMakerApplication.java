package com.zalnozo.videomaker.application;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * The application. Companion gives the running instance and its context to code that has no
 * context of its own.
 */
public final class VideoMakerApplication extends Application {

    @NotNull
    public static final Companion Companion = new Companion();

    private static VideoMakerApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static final class Companion {

        @NotNull
        public final VideoMakerApplication getInstance() {
            return instance;
        }

        @NotNull
        public final Context getContext() {
            return instance.getApplicationContext();
        }
    }
}
