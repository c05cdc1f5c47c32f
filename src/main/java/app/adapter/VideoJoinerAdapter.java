/*
 * Shows the clips to be joined as thumbnails with rounded durations, and keeps one clip selected.
 * The selection is held in two places, each clip's selected flag and selectedPosition. The tap
 * handler and updateSelection keep the two in step and then refresh every row. A tap also passes
 * the clip to onClipSelected when it is set.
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
import com.zalnozo.videomaker.application.VideoMakerApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import base.BaseAdapter;
import base.BaseViewHolder;

import item.JoinerClip;

import util.AppUtils;
import util.MediaInfo;
import util.ScreenUtils;

public final class VideoJoinerAdapter extends BaseAdapter<JoinerClip> {

    /**
     * Thumbnail size in pixels for 76 density units, read once from the application's screen
     * density; e.g. a density of 2.0 gives 152 px.
     */
    public final float thumbWidth = 76 * ScreenUtils.INSTANCE.getDensity(VideoMakerApplication.Companion.getInstance());
    public int selectedPosition = -1;
    public @Nullable Function1<? super JoinerClip, Unit> onClipSelected;

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_video_in_joiner;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final JoinerClip item = getItems().get(position);
        final View itemView = holder.itemView;
        Glide.with(itemView.getContext()).load(item.getPath()).apply(new RequestOptions().override((int)thumbWidth)).into((ImageView) itemView.findViewById(R.id.mediaThumb));
        // The duration is in milliseconds and is rounded to whole seconds before formatting, e.g.
        // 2600 ms becomes 2.6 and is passed on as 3.
        long duration = MediaInfo.INSTANCE.getDuration(item.getPath());
        ((AppCompatTextView)itemView.findViewById(R.id.durationLabel)).setText(AppUtils.INSTANCE.formatDuration(MathKt.roundToInt((float) duration / 1000)));
        // The stroke follows the clip's own selected flag, not selectedPosition.
        if (item.isSelected()) {
            itemView.findViewById(R.id.strokeBg).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.strokeBg).setVisibility(View.GONE);
        }
        itemView.setOnClickListener(view -> handleItemClick(VideoJoinerAdapter.this, position, item, view));
    }

    private static void handleItemClick(VideoJoinerAdapter adapter, int position, JoinerClip item, View view) {
        // The previously selected clip is cleared first so only one flag stays set; -1 means no
        // clip was selected.
        if (adapter.selectedPosition >= 0) {
            adapter.getItems().get(adapter.selectedPosition).setSelected(false);
        }
        adapter.selectedPosition = position;
        adapter.getItems().get(adapter.selectedPosition).setSelected(true);
        // Every row is refreshed before the listener is told about the new clip.
        adapter.notifyDataSetChanged();
        Function1<? super JoinerClip, Unit> listener = adapter.onClipSelected;
        if (listener != null) {
            listener.invoke(item);
        }
    }

    @SuppressWarnings("unchecked")
    public final @Nullable Function1<JoinerClip, Unit> getOnClipSelected() {
        return (Function1<JoinerClip, Unit>) onClipSelected;
    }

    public final void setOnClipSelected(@Nullable Function1<? super JoinerClip, Unit> listener) {
        onClipSelected = listener;
    }

    /**
     * Selects only clips whose id equals id and clears all others, and keeps selectedPosition at
     * the selected clip. An id with no match leaves every clip unselected.
     */
    public final void updateSelection(int id) {
        // Reset first so that an id with no match ends at -1; if several clips share the id,
        // selectedPosition ends at the last of them.
        selectedPosition = -1;
        for (JoinerClip clip : getItems()) {
            clip.setSelected(clip.getId() == id);
            if (clip.isSelected()) {
                selectedPosition = getItems().indexOf(clip);
            }
        }
        notifyDataSetChanged();
    }
}
