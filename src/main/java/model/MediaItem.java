/*
 * Immutable record of one media file's path and its bucket's name and id; an AlbumItem takes the
 * bucket name as its name and the id as its key.
 */
package model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An image or video on the device and the bucket (folder) it lies in.
 */
public final class MediaItem {

    @NotNull
    private final String path;
    @NotNull
    private final String bucketName;
    /**
     * Nullable, unlike the name, so an album keyed by it can have a null key.
     */
    @Nullable
    private final String bucketId;

    public MediaItem(@NotNull String path, @NotNull String bucketName, @Nullable String bucketId) {
        this.path = path;
        this.bucketName = bucketName;
        this.bucketId = bucketId;
    }

    @NotNull
    public final String getPath() {
        return path;
    }

    @NotNull
    public final String getBucketName() {
        return bucketName;
    }

    @Nullable
    public final String getBucketId() {
        return bucketId;
    }
}
