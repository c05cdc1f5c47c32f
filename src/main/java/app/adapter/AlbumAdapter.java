/*
 * Shows media grouped into albums, one row per bucket with its name, its item count and a cover
 * thumbnail taken from the album's first media item. groupIntoAlbums rebuilds the whole list from
 * a flat media list, while addMediaToAlbum adds one item to the existing groups. Both match an
 * album by comparing its key to the media item's bucket id, and both refresh every row. A row tap
 * is passed to onAlbumSelected, and when that is null the tap does nothing.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnozo.videomaker.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import base.BaseAdapter;
import base.BaseViewHolder;

import model.MediaItem;

import item.AlbumItem;

public final class AlbumAdapter extends BaseAdapter<AlbumItem> {

    /**
     * Read when a tap happens, not when the row is bound, so a listener set after rows are bound
     * still gets taps.
     */
    public @Nullable Function1<? super AlbumItem, Unit> onAlbumSelected;

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_media_album;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final View itemView = holder.itemView;
        final AlbumItem item = getItems().get(position);
        ((AppCompatTextView)itemView.findViewById(R.id.albumDescription)).setText(item.getName() + "(" + item.getMediaItems().size() + ")");
        // An album with no media has no cover source, so the image load is skipped for it.
        if (item.getMediaItems().size() > 0) {
            Glide.with(itemView.getContext()).load(item.getMediaItems().get(0).getPath()).apply(new RequestOptions().override(200)).into((ImageView) itemView.findViewById(R.id.albumCover));
        }
        itemView.setOnClickListener(view -> handleItemClick(AlbumAdapter.this, item, view));
    }

    private static void handleItemClick(AlbumAdapter adapter, AlbumItem item, View view) {
        Function1<? super AlbumItem, Unit> listener = adapter.onAlbumSelected;
        if (listener != null) {
            listener.invoke(item);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void groupIntoAlbums(@NonNull ArrayList<MediaItem> itemsInput) {
        Intrinsics.checkNotNullParameter(itemsInput, "itemsInput");
        // Empty input returns before the list is touched, so the existing albums stay as they are
        // rather than being cleared.
        if (itemsInput.size() < 1) {
            return;
        }
        // Group media by bucket id, keeping albums in first-seen order
        ArrayList<AlbumItem> newItems = new ArrayList<>();
        // The first media item starts the first album, so the inner search always has at least one
        // album to scan.
        newItems.add(new AlbumItem(itemsInput.get(0).getBucketName(), itemsInput.get(0).getBucketId()));
        newItems.get(0).getMediaItems().add(itemsInput.get(0));
        for (int i = 1, size = itemsInput.size(); i < size; i++) {
            final MediaItem mediaItem = itemsInput.get(i);
            boolean foundAlbum = false;
            // Linear scan over the albums built so far; e.g. bucket ids A, B, A give two albums,
            // with A holding the first and third items and B the second.
            for (int j = 0, newSize = newItems.size(); j < newSize; j++) {
                if (Objects.equals(newItems.get(j).getKey(), mediaItem.getBucketId())) {
                    newItems.get(j).getMediaItems().add(mediaItem);
                    foundAlbum = true;
                    break;
                }
            }
            if (!foundAlbum) {
                newItems.add(new AlbumItem(mediaItem.getBucketName(), mediaItem.getBucketId()));
                newItems.get(newItems.size() - 1).getMediaItems().add(mediaItem);
            }
        }
        // The new grouping replaces the old one wholesale, and nothing from earlier albums is
        // kept.
        getItems().clear();
        getItems().addAll(newItems);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void addMediaToAlbum(@NonNull MediaItem mediaData) {
        Intrinsics.checkNotNullParameter(mediaData, "mediaData");
        boolean foundAlbum = false;
        for (AlbumItem item : getItems()) {
            if (Objects.equals(item.getKey(), mediaData.getBucketId())) {
                item.getMediaItems().add(mediaData);
                foundAlbum = true;
                break;
            }
        }
        // A bucket with no album yet gets a new one at the end, as in groupIntoAlbums.
        if (!foundAlbum) {
            getItems().add(new AlbumItem(mediaData.getBucketName(), mediaData.getBucketId()));
            getItems().get(getItems().size() - 1).getMediaItems().add(mediaData);
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public final @Nullable Function1<AlbumItem, Unit> getOnAlbumSelected() {
        return (Function1<AlbumItem, Unit>) onAlbumSelected;
    }

    public final void setOnAlbumSelected(@Nullable Function1<? super AlbumItem, Unit> listener) {
        onAlbumSelected = listener;
    }
}
