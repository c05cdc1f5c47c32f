/*
 * Value holding one album's name, its nullable bucket key and the media list that callers fill.
 */
package item;

import java.util.ArrayList;

import model.MediaItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An album: the bucket's name, its bucket id as key, and its media.
 */
public final class AlbumItem {

    @NotNull
    private final String name;
    @Nullable
    private final String key;
    /**
     * Starts empty, and the getter returns this list itself, so adding to it changes the album in
     * place.
     */
    @NotNull
    private final ArrayList<MediaItem> mediaItems = new ArrayList<>();

    public AlbumItem(@NotNull String name, @Nullable String key) {
        this.name = name;
        this.key = key;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getKey() {
        return key;
    }

    @NotNull
    public final ArrayList<MediaItem> getMediaItems() {
        return mediaItems;
    }
}
