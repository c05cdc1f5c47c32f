/*
 * Shows the picked images as thumbnails that the user can delete or reorder by dragging. Deletion
 * is only reported: the delete icon passes the row's current position to onDeleteClick, and the
 * caller removes the item. Reordering needs an ItemTouchHelper to be set first; a long press
 * starts its drag, and onItemMoved is where the list order changes to follow the drag.
 * removeMissingFiles drops images whose files no longer exist on disk.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnozo.videomaker.R;
import com.zalnozo.videomaker.custom_view.RippleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import base.BaseAdapter;
import base.BaseViewHolder;

import item.PickedImage;

import util.ScreenUtils;

public final class PickedImageAdapter extends BaseAdapter<PickedImage> {

    /**
     * Receives the row's current position in the adapter. The caller is responsible for removing
     * the item.
     */
    public @NonNull final Function1<Integer, Unit> onDeleteClick;
    /**
     * Null until a helper is set; while it is null, long presses are consumed but start no drag.
     */
    public @Nullable ItemTouchHelper itemTouchHelper;

    @SuppressWarnings("unchecked")
    public PickedImageAdapter(@NonNull Function1<? super Integer, Unit> onClickDelete) {
        Intrinsics.checkNotNullParameter(onClickDelete, "onClickDelete");
        this.onDeleteClick = (Function1<Integer, Unit>) onClickDelete;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_image_picked;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void removeMissingFiles() {
        ArrayList<PickedImage> newItems = new ArrayList<>();
        for (PickedImage item : getItems()) {
            // Items keep their existing order, and only those whose path no longer exists as a
            // file are left out.
            if (new File(item.getPath()).exists()) {
                newItems.add(item);
            }
        }
        getItems().clear();
        getItems().addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final View itemView = holder.itemView;
        final PickedImage item = getItems().get(position);
        // Thumbnails are requested at a quarter of the screen width, e.g. 270 px on a screen 1080
        // px wide.
        Glide.with(itemView.getContext()).load(item.getPath()).apply(new RequestOptions().override(ScreenUtils.INSTANCE.getScreenWidth(itemView.getContext()) / 4)).into((ImageView) itemView.findViewById(R.id.mediaThumb));
        ((RippleImageView)itemView.findViewById(R.id.iconDelete)).setInstanceClick(new Function0<Unit>() {
            public final void deleteItem() {
                // The row may have moved since it was bound, so its position is read now.
                int currentPosition = holder.getBindingAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onDeleteClick.invoke(currentPosition);
                }
            }

            @Override
            public Unit invoke() {
                deleteItem();
                return Unit.INSTANCE;
            }
        });
        // The holder is passed rather than a position, so the drag follows the row wherever it has
        // moved.
        itemView.setOnLongClickListener(view -> handleLongClick(PickedImageAdapter.this, holder, view));
    }

    public final void onItemMoved(int fromPosition, int toPosition) {
        // Adjacent swaps carry the item one step at a time to its target and shift the items in
        // between by one; e.g. moving 1 to 3 swaps 1 with 2, then 2 with 3, so the old items 2 and
        // 3 end up at 1 and 2.
        if (fromPosition < toPosition) {
            int i = fromPosition;
            while (i < toPosition) {
                Collections.swap(getItems(), i, i + 1);
                i++;
            }
        } else {
            int i = fromPosition;
            while (i > toPosition) {
                Collections.swap(getItems(), i, i - 1);
                i--;
            }
        }
        // A single move is announced, which matches the one logical move made to the list above.
        notifyItemMoved(fromPosition, toPosition);
    }

    private static boolean handleLongClick(PickedImageAdapter adapter, BaseViewHolder holder, View view) {
        if (adapter.itemTouchHelper != null) {
            adapter.itemTouchHelper.startDrag(holder);
        }
        // Returning true consumes the long press even when no helper is set.
        return true;
    }

    public final @Nullable ItemTouchHelper getItemTouchHelper() {
        return itemTouchHelper;
    }

    /**
     * Unlike assignItemTouchHelper, this rejects null, so it cannot be used to clear the helper.
     */
    public final void setItemTouchHelper(@NonNull ItemTouchHelper itemTouchHelper) {
        Intrinsics.checkNotNullParameter(itemTouchHelper, "itemTouchHelper");
        this.itemTouchHelper = itemTouchHelper;
    }

    public final void assignItemTouchHelper(@Nullable ItemTouchHelper helper) {
        this.itemTouchHelper = helper;
    }

    /**
     * Describes a move as source and target positions, the same form that onItemMoved takes.
     */
    public interface OnItemMoveListener {
        void onMove(int fromPosition, int toPosition);
    }
}
