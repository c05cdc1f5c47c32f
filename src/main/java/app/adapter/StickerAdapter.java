/*
 * Binds sticker strings to image rows. BaseAdapter inflates item_sticker and counts the shared
 * items list, while this class fills that list and turns each string into a drawable id and a
 * click handler at bind time.
 */
package app.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalnozo.videomaker.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * Stickers as strings holding their drawable's resource id; a click hands the string on.
 */
public final class StickerAdapter extends BaseAdapter<String> {

    @NonNull
    public final Function1<? super String, Unit> onStickerClick;

    public StickerAdapter(@NonNull Function1<? super String, Unit> onStickerClick) {
        this.onStickerClick = onStickerClick;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_sticker;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setStickers(@NonNull ArrayList<String> stickers) {
        // Clearing first makes this a replace, not an append; the caller's list is copied into
        // items, so later edits to it don't reach the adapter.
        getItems().clear();
        getItems().addAll(stickers);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // parseInt throws NumberFormatException unless the string is a decimal integer, and the
        // cast needs item_sticker's root view to be an AppCompatImageView.
        final String sticker = getItems().get(position);
        ((AppCompatImageView) holder.itemView).setImageResource(Integer.parseInt(sticker));
        holder.itemView.setOnClickListener(view -> onStickerClick.invoke(sticker));
    }
}
