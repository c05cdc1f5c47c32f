/*
 * Shows the available themes as rows with a title and an icon, and marks the row whose file name
 * equals selectedTheme. Each bind picks the row's badges from the item and from the device's
 * state. An item of type none shows a fixed icon. A theme whose video is already in the theme
 * directory shows no badge. A theme without that video shows a download or a diamond badge,
 * depending on the network state and the file name. Taps go to onThemeClick when it is set.
 */
package app.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;
import com.zalnozo.videomaker.R;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import base.BaseAdapter;
import base.BaseViewHolder;

import model.ThemeItem;

import extension.ViewUtils;

import util.AppStorage;
import util.AppUtils;

public final class ThemeAdapter extends BaseAdapter<ThemeItem> {

    /**
     * Compared with each item's file name, so it must hold a file name; the default only matches
     * an item whose file name is None.
     */
    public @NonNull String selectedTheme = "None";
    public @Nullable Function1<? super ThemeItem, Unit> onThemeClick;
    /**
     * When true, the bgAlpha overlay stays hidden on rows whose theme video is missing; when
     * false, it is shown on those rows.
     */
    public boolean bgAlphaEnabled = false;

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_theme_in_home;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final View itemView = holder.itemView;
        final ThemeItem item = getItems().get(position);
        ((AppCompatTextView) itemView.findViewById(R.id.themeName)).setText(item.getTitle());
        final String iconPath = "file:///android_asset/theme-icon/" + item.getFileName() + ".jpg";
        // The none case is matched on the item type, not the file name, and it never shows a
        // download badge or an overlay.
        if (Objects.equals(item.getType(), "none")) {
            ((AppCompatImageView) itemView.findViewById(R.id.themeIcon)).setImageResource(R.drawable.ic_none);
            itemView.findViewById(R.id.iconDownload).setVisibility(View.GONE);
            itemView.findViewById(R.id.bgAlpha).setVisibility(View.GONE);
        } else {
            Glide.with(itemView.getContext()).load(Uri.parse(iconPath)).into((ImageView) itemView.findViewById(R.id.themeIcon));
            // Clears any tint left by an earlier bind, because the diamond branch below tints this
            // same view and RecyclerView reuses holders.
            ImageViewCompat.setImageTintList(itemView.findViewById(R.id.iconDownload), null);
            // A theme counts as downloaded when its video exists as themeDirectory/fileName.mp4,
            // and such rows need no badge or overlay.
            if (new File(AppStorage.INSTANCE.getThemeDirectory() + "/" + item.getFileName() + ".mp4").exists()) {
                itemView.findViewById(R.id.iconDownload).setVisibility(View.GONE);
                itemView.findViewById(R.id.bgAlpha).setVisibility(View.GONE);
            } else {
                // When online, every missing theme shows the plain download icon.
                if (AppUtils.INSTANCE.isNetworkConnected(itemView.getContext())) {
                    itemView.findViewById(R.id.iconDownload).setVisibility(View.VISIBLE);
                    ((AppCompatImageView) itemView.findViewById(R.id.iconDownload)).setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_download_theme));
                    if (bgAlphaEnabled) {
                        itemView.findViewById(R.id.bgAlpha).setVisibility(View.GONE);
                    } else {
                        itemView.findViewById(R.id.bgAlpha).setVisibility(View.VISIBLE);
                    }
                } else {
                    itemView.findViewById(R.id.iconDownload).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.bgAlpha).setVisibility(bgAlphaEnabled ? View.GONE : View.VISIBLE);
                    // When offline, these four file names get the diamond icon tinted orangeA01,
                    // and every other missing theme keeps the download icon.
                    if (item.getFileName().equals("theme_bokeh_heart") || item.getFileName().equals("theme_bokeh_transition") || item.getFileName().equals("theme_autum_leaves_falling") ||
                            item.getFileName().equals("theme_thunder")) {
                        ((AppCompatImageView) itemView.findViewById(R.id.iconDownload)).setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.baseline_diamond_black));
                        ViewUtils.tintImage(itemView.findViewById(R.id.iconDownload), R.color.orangeA01);
                    } else {
                        ((AppCompatImageView) itemView.findViewById(R.id.iconDownload)).setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_download_theme));
                    }
                }
            }
        }
        // The stroke is set one way or the other on every bind, so a reused row never keeps
        // another theme's highlight.
        if (Objects.equals(selectedTheme, item.getFileName())) {
            itemView.findViewById(R.id.strokeBg).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.strokeBg).setVisibility(View.GONE);
        }
        itemView.setOnClickListener(view -> handleItemClick(ThemeAdapter.this, item, view));
    }

    /**
     * Refreshes every row, since both the old and the new selected rows need redrawing.
     */
    public final void setSelectedTheme(@NonNull String themeFileName) {
        selectedTheme = themeFileName;
        notifyDataSetChanged();
    }

    private static void handleItemClick(ThemeAdapter adapter, ThemeItem item, View view) {
        Function1<? super ThemeItem, Unit> listener = adapter.onThemeClick;
        if (listener != null) {
            listener.invoke(item);
        }
    }

    @SuppressWarnings("unchecked")
    public final @Nullable Function1<ThemeItem, Unit> getOnThemeClick() {
        return (Function1<ThemeItem, Unit>) onThemeClick;
    }

    public final boolean isBgAlphaEnabled() {
        return bgAlphaEnabled;
    }

    public final void setOnThemeClick(@Nullable Function1<? super ThemeItem, Unit> listener) {
        onThemeClick = listener;
    }

    /**
     * Makes no refresh call, so rows already bound keep their overlay state until they are bound
     * again.
     */
    public final void setBgAlphaEnabled(boolean enabled) {
        bgAlphaEnabled = enabled;
    }
}
