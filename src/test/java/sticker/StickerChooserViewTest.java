/*
 * Puts a StickerChooserView in a HomeActivity built by Robolectric and checks its grid: five
 * columns and nine stickers at first, the count after switching collections, the value a tapped
 * sticker hands to its callback, and the asset URLs listed for a folder.
 */
package sticker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnozo.videomaker.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.LookupRepository;

@RunWith(RobolectricTestRunner.class)
public class StickerChooserViewTest {

    private static final Activity activity() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static RecyclerView.ViewHolder sticker(StickerChooserView chooser, int position) {
        // Idling the main looper lets the RecyclerView finish its pending layout; until then no
        // holder is bound and this returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return chooser.getStickerListView().findViewHolderForAdapterPosition(position);
    }

    @Test
    public void collectionButtonsSwapTheGrid() {
        Activity activity = activity();
        StickerChooserView chooser = new StickerChooserView(activity);
        activity.setContentView(chooser);
        RecyclerView grid = chooser.getStickerListView();
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(2131231209, shadowOf(((ImageView) sticker(chooser, 0).itemView).getDrawable()).getCreatedFromResId());

        // Switching collections changes what the same RecyclerView shows: 25 items for collection
        // 6, nine again for collection 1.
        chooser.getCollectionView6().performClick();
        assertEquals(25, grid.getAdapter().getItemCount());
        chooser.getCollectionView1().performClick();
        assertEquals(9, grid.getAdapter().getItemCount());
    }

    @Test
    public void aPickReachesTheListenerSetLater() {
        Activity activity = activity();
        StickerChooserView chooser = new StickerChooserView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(chooser);
        // This tap comes before any callback is set: it must not throw, and it is not delivered
        // later, since picked holds only the second pick.
        sticker(chooser, 1).itemView.performClick();

        List<String> picked = new ArrayList<>();
        chooser.setCallback(picked::add);
        sticker(chooser, 0).itemView.performClick();
        // A pick reaches the callback as the sticker's drawable resource id in string form, the id
        // checked on the first sticker in the test above.
        assertEquals(Collections.singletonList("2131231209"), picked);
    }

    @Test
    public void listsAssetUrls() throws Exception {
        List<String> urls = new StickerChooserView(activity()).listAssetPaths("luts");
        assertEquals(LookupRepository.LookupType.values().length, urls.size());
        for (LookupRepository.LookupType type : LookupRepository.LookupType.values()) {
            assertEquals(true, urls.contains("file:///android_asset/luts/" + type + ".jpg"));
        }
    }
}
