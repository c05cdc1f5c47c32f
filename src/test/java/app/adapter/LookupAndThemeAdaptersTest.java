/*
 * Robolectric tests of the LUT list adapter and the theme list adapter, each shown through Lists.
 * The LUT test checks that every LUT from LookupRepository gets a row with its name and a preview
 * bitmap, and that the stroke follows a click or selectLookup. The theme test sets up a downloaded
 * file and the network state. It then checks each row's icons, the stroke after setSelectedTheme,
 * the bgAlpha view and the click callback.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnozo.videomaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import model.ThemeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import util.AppStorage;
import util.LookupRepository;

@RunWith(RobolectricTestRunner.class)
public class LookupAndThemeAdaptersTest {

    @Test
    public void lutListShowsEveryLutAndMovesTheStrokeToTheChoice() {
        // Records each type the click callback receives, in order.
        List<LookupRepository.LookupType> chosen = new ArrayList<>();
        LookupAdapter adapter = new LookupAdapter(type -> {
            chosen.add(type);
            return Unit.INSTANCE;
        });
        RecyclerView list = Lists.show(adapter);
        // The row count is compared with the repository, so each shipped LUT must have exactly one
        // row.
        int count = LookupRepository.INSTANCE.getAll().size();
        assertEquals(count, adapter.getItemCount());
        for (int i = 0; i < count; i++) {
            View row = Lists.row(list, i);
            assertEquals(LookupRepository.INSTANCE.getAll().get(i).getName(),
                    ((TextView) row.findViewById(R.id.lookupNameLabel)).getText().toString());
            // The cast and the null check require the thumbnail to be set as a decoded bitmap, not
            // as a resource drawable.
            assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageThumb)).getDrawable()).getBitmap());
        }

        // Index 2 is VINTAGE in getAll's order; the click must both report that type and move the
        // stroke to row 2.
        Lists.row(list, 2).performClick();
        assertEquals(LookupRepository.INSTANCE.getAll().get(2).getType(), chosen.get(0));
        assertStroked(list, count, 2);

        // Selecting COOL through selectLookup, with no click, must move the stroke to row 1 alone.
        adapter.selectLookup(LookupRepository.INSTANCE.getAll().get(1).getType());
        assertStroked(list, count, 1);
    }

    /**
     * Only the row at position may have strokeBg visible; every other row must be GONE, not
     * INVISIBLE.
     */
    private static void assertStroked(RecyclerView list, int count, int position) {
        for (int i = 0; i < count; i++) {
            assertEquals(i == position ? View.VISIBLE : View.GONE, Lists.row(list, i).findViewById(R.id.strokeBg).getVisibility());
        }
    }

    private static void network(boolean connected) {
        // Sets Robolectric's active network on the app's ConnectivityManager to a connected Wi-Fi
        // network or to none, so isNetworkConnected reports true or false.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static int drawableOf(View row, int id) {
        // Robolectric records the resource id a drawable was created from, which lets the test
        // compare icons by id.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void themesShowTheirDownloadState() throws Exception {
        // An empty theme_thunder.mp4 in the theme directory marks Thunder as downloaded; Heart and
        // Rain have no file.
        File downloaded = new File(AppStorage.INSTANCE.getThemeDirectory(), "theme_thunder.mp4");
        downloaded.getParentFile().mkdirs();
        downloaded.createNewFile();
        ThemeAdapter adapter = new ThemeAdapter();
        // The "none" entry comes first, as row 0.
        adapter.getItems().add(new ThemeItem("None", "None", "none"));
        adapter.getItems().add(new ThemeItem("Thunder", "theme_thunder", "theme"));
        adapter.getItems().add(new ThemeItem("Heart", "theme_bokeh_heart", "theme"));
        adapter.getItems().add(new ThemeItem("Rain", "theme_rain", "theme"));
        List<ThemeItem> clicked = new ArrayList<>();
        adapter.setOnThemeClick(theme -> {
            clicked.add(theme);
            return Unit.INSTANCE;
        });
        // The device is offline before the rows first bind.
        network(false);
        RecyclerView list = Lists.show(adapter);

        // Row 0 shows ic_none and no download icon; row 1, whose file exists, hides both the
        // download icon and bgAlpha.
        assertEquals(R.drawable.ic_none, drawableOf(Lists.row(list, 0), R.id.themeIcon));
        assertEquals(View.GONE, Lists.row(list, 0).findViewById(R.id.iconDownload).getVisibility());
        assertEquals(View.GONE, Lists.row(list, 1).findViewById(R.id.iconDownload).getVisibility());
        assertEquals(View.GONE, Lists.row(list, 1).findViewById(R.id.bgAlpha).getVisibility());
        // Heart has no file and shows baseline_diamond_black tinted orangeA01, while Rain shows
        // ic_download_theme, both while offline.
        View heart = Lists.row(list, 2);
        assertEquals(R.drawable.baseline_diamond_black, drawableOf(heart, R.id.iconDownload));
        assertEquals(ContextCompat.getColor(heart.getContext(), R.color.orangeA01),
                ImageViewCompat.getImageTintList((ImageView) heart.findViewById(R.id.iconDownload)).getDefaultColor());
        assertEquals(R.drawable.ic_download_theme, drawableOf(Lists.row(list, 3), R.id.iconDownload));

        network(true);
        // Back online, selecting Rain by file name must show its download icon and bgAlpha and put
        // the stroke on row 3 alone.
        adapter.setSelectedTheme("theme_rain");
        View rain = Lists.row(list, 3);
        assertEquals(View.VISIBLE, rain.findViewById(R.id.iconDownload).getVisibility());
        assertEquals(View.VISIBLE, rain.findViewById(R.id.bgAlpha).getVisibility());
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, Lists.row(list, i).findViewById(R.id.strokeBg).getVisibility());
        }
        // setBgAlphaEnabled(true), followed by a full rebind, must hide bgAlpha on the selected
        // Rain row.
        adapter.setBgAlphaEnabled(true);
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, Lists.row(list, 3).findViewById(R.id.bgAlpha).getVisibility());

        // Clicking Heart hands its ThemeItem to the callback set with setOnThemeClick.
        Lists.row(list, 2).performClick();
        assertEquals("theme_bokeh_heart", clicked.get(0).getFileName());
    }
}
