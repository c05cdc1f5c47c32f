/*
 * Lists every lookup from LookupRepository as a row with a preview bitmap and a name, and marks
 * one row as selected with a stroke background. The selection is held only in selectedPosition. A
 * tap reports the row's lookup type to onLookupSelected and then moves the selection to that row,
 * while selectLookup sets the selection from a type chosen elsewhere.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnozo.videomaker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import base.BaseAdapter;
import base.BaseViewHolder;

import model.LookupData;

import item.LookupItem;

import util.BitmapLoader;
import util.LookupRepository;

@SuppressLint("NotifyDataSetChanged")
public final class LookupAdapter extends BaseAdapter<LookupItem> {

    @NonNull
    public final Function1<LookupRepository.LookupType, Unit> onLookupSelected;

    /**
     * -1 means no row is selected, so no row shows the stroke.
     */
    public int selectedPosition = -1;

    @SuppressWarnings("unchecked")
    public LookupAdapter(@NonNull Function1<? super LookupRepository.LookupType, Unit> onSelectLookup) {
        Intrinsics.checkNotNullParameter(onSelectLookup, "onSelectLookup");
        this.onLookupSelected = (Function1<LookupRepository.LookupType, Unit>) onSelectLookup;
        // Rows are added in the order the repository returns them, so positions follow that order.
        for (LookupData lookup : LookupRepository.INSTANCE.getAll()) {
            getItems().add(new LookupItem(lookup));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_lookup;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final View itemView = holder.itemView;
        final LookupItem item = getItems().get(position);
        itemView.setOnClickListener(view -> handleItemClick(LookupAdapter.this, item, position, view));
        if (selectedPosition == position) {
            itemView.findViewById(R.id.strokeBg).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.strokeBg).setVisibility(View.GONE);
        }
        final AppCompatImageView thumbView = itemView.findViewById(R.id.imageThumb);
        // The preview path is built from the type, e.g. a type whose string form is X loads
        // lut-preview/X.jpg, and it is loaded again on every bind.
        final Bitmap bitmap = BitmapLoader.INSTANCE.loadBitmap("lut-preview/" + item.getType() + ".jpg");
        thumbView.setImageBitmap(bitmap);
        final AppCompatTextView nameView = itemView.findViewById(R.id.lookupNameLabel);
        nameView.setText(item.getName());
    }

    private static void handleItemClick(LookupAdapter adapter, LookupItem item, int position, View view) {
        // The callback runs before the selection moves, and the full refresh then redraws both the
        // old and the new selected rows.
        adapter.onLookupSelected.invoke(item.getType());
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }

    public final @NonNull Function1<LookupRepository.LookupType, Unit> getOnLookupSelected() {
        return onLookupSelected;
    }

    public final void selectLookup(@NonNull LookupRepository.LookupType lookupType) {
        Intrinsics.checkNotNullParameter(lookupType, "lookupType");
        // Only the first row with a matching type is selected; if none matches, the old selection
        // stays and no refresh is made.
        int size = getItems().size();
        for (int i = 0; i < size; i++) {
            LookupItem currentItem = getItems().get(i);
            if (lookupType == currentItem.getType()) {
                selectedPosition = i;
                notifyDataSetChanged();
                return;
            }
        }
    }
}
