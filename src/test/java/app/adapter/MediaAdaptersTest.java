/*
 * Robolectric tests of the album, picked-image and video-joiner adapters, each shown through Lists
 * on files in a temporary folder. Albums must group media by bucket in first-seen order and take
 * added media. Picked images report deletes by current position, start drags on long click,
 * reorder by move and drop missing files. Joiner clips show mm:ss durations from shadowed metadata
 * and keep a single selection, set by click or by id.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnozo.videomaker.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import item.AlbumItem;
import item.JoinerClip;
import item.PickedImage;
import kotlin.Unit;
import model.MediaItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaAdaptersTest {

    /**
     * Real files, deleted after each test, because removeMissingFiles checks for files on disk and
     * the metadata shadow is keyed by path.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String file(String name) throws IOException {
        return folder.newFile(name).getAbsolutePath();
    }

    @Test
    public void albumsGroupMediaByBucketInFirstSeenOrder() throws IOException {
        AlbumAdapter adapter = new AlbumAdapter();
        List<AlbumItem> picked = new ArrayList<>();
        adapter.setOnAlbumSelected(album -> {
            picked.add(album);
            return Unit.INSTANCE;
        });
        RecyclerView list = Lists.show(adapter);
        // Camera is seen first, then Downloads; c.jpg joins the earlier Camera album rather than
        // making a third, so the rows read Camera(2) and Downloads(1).
        adapter.groupIntoAlbums(new ArrayList<>(Arrays.asList(
                new MediaItem(file("a.jpg"), "Camera", "1"),
                new MediaItem(file("b.jpg"), "Downloads", "2"),
                new MediaItem(file("c.jpg"), "Camera", "1"))));

        View camera = Lists.row(list, 0);
        assertEquals("Camera(2)", ((TextView) camera.findViewById(R.id.albumDescription)).getText().toString());
        assertEquals("Downloads(1)", ((TextView) Lists.row(list, 1).findViewById(R.id.albumDescription)).getText().toString());
        // A non-null Glide target tag on the cover shows that an image load was started into it.
        assertNotNull(camera.findViewById(R.id.albumCover).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        camera.performClick();
        assertEquals("Camera", picked.get(0).getName());

        // Downloads already exists, so d.jpg is appended to it and its label becomes Downloads(2),
        // while Camera keeps two items.
        adapter.addMediaToAlbum(new MediaItem(file("d.jpg"), "Downloads", "2"));
        assertEquals("Downloads(2)", ((TextView) Lists.row(list, 1).findViewById(R.id.albumDescription)).getText().toString());
        assertEquals(2, adapter.getItems().get(0).getMediaItems().size());

        // An empty list leaves both albums in place instead of clearing them.
        adapter.groupIntoAlbums(new ArrayList<>());
        assertEquals(2, adapter.getItems().size());
    }

    @Test
    public void pickedImagesDeleteByPositionDragAndReorder() throws IOException {
        List<Integer> deleted = new ArrayList<>();
        // Records each position the delete callback reports.
        PickedImageAdapter adapter = new PickedImageAdapter(position -> {
            deleted.add(position);
            return Unit.INSTANCE;
        });
        String[] paths = {file("A.jpg"), file("B.jpg"), file("C.jpg"), file("D.jpg")};
        for (String path : paths) {
            adapter.getItems().add(new PickedImage(path));
        }
        List<RecyclerView.ViewHolder> dragged = new ArrayList<>();
        // A no-op callback with startDrag overridden to record the holder, so a drag start can be
        // checked without touch events.
        adapter.setItemTouchHelper(new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, 0) {
            @Override
            public boolean onMove(RecyclerView r, RecyclerView.ViewHolder a, RecyclerView.ViewHolder b) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }) {
            @Override
            public void startDrag(RecyclerView.ViewHolder viewHolder) {
                dragged.add(viewHolder);
            }
        });
        RecyclerView list = Lists.show(adapter);

        // The delete icon only reports position 2; the adapter keeps all four items, as the move
        // below shows.
        Lists.row(list, 2).findViewById(R.id.iconDelete).performClick();
        assertEquals(Arrays.asList(2), deleted);
        // The long click must return true and start a drag on that very row's holder.
        assertTrue(Lists.row(list, 1).performLongClick());
        assertSame(list.findViewHolderForAdapterPosition(1), dragged.get(0));

        // Kept to check that the row reports its position at click time, after the move.
        View rowOfA = Lists.row(list, 0);
        // A move removes and reinserts: A,B,C,D moved from 0 to 3 gives B,C,D,A, not the swap
        // D,B,C,A.
        adapter.onItemMoved(0, 3);
        assertEquals(Arrays.asList(paths[1], paths[2], paths[3], paths[0]), pathsOf(adapter));
        // A's row is now at position 3, so its delete click reports 3.
        rowOfA.findViewById(R.id.iconDelete).performClick();
        assertEquals(Arrays.asList(2, 3), deleted);
        // Moving 3 back to 0 restores A,B,C,D.
        adapter.onItemMoved(3, 0);
        assertEquals(Arrays.asList(paths), pathsOf(adapter));

        // With C's file gone, removeMissingFiles keeps only the items whose files still exist: A,
        // B and D.
        new File(paths[2]).delete();
        adapter.removeMissingFiles();
        assertEquals(Arrays.asList(paths[0], paths[1], paths[3]), pathsOf(adapter));
    }

    private static List<String> pathsOf(PickedImageAdapter adapter) {
        List<String> paths = new ArrayList<>();
        for (PickedImage image : adapter.getItems()) {
            paths.add(image.getPath());
        }
        return paths;
    }

    @Test
    public void joinerClipsShowDurationAndKeepOneSelected() throws IOException {
        VideoJoinerAdapter adapter = new VideoJoinerAdapter();
        List<JoinerClip> selected = new ArrayList<>();
        adapter.setOnClipSelected(clip -> {
            selected.add(clip);
            return Unit.INSTANCE;
        });
        for (int id = 0; id < 3; id++) {
            String path = file("clip" + id + ".mp4");
            // Registers durations of 2400, 63400 and 124400 ms under each file's path.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(path),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(2400 + 61000 * id));
            adapter.getItems().add(new JoinerClip(10 + id, path));
        }
        RecyclerView list = Lists.show(adapter);
        // Shown in whole seconds as mm:ss: 2400 ms is 2 s, "00:02"; 63400 ms is 63 s, "01:03".
        assertEquals("00:02", ((TextView) Lists.row(list, 0).findViewById(R.id.durationLabel)).getText().toString());
        assertEquals("01:03", ((TextView) Lists.row(list, 1).findViewById(R.id.durationLabel)).getText().toString());

        // Clicking row 0 and then row 1 must leave clip 1 as the only selected clip, with the
        // stroke. The callback receives the clip object itself.
        Lists.row(list, 0).performClick();
        Lists.row(list, 1).performClick();
        assertFalse(adapter.getItems().get(0).isSelected());
        assertTrue(adapter.getItems().get(1).isSelected());
        assertEquals(View.GONE, Lists.row(list, 0).findViewById(R.id.strokeBg).getVisibility());
        assertEquals(View.VISIBLE, Lists.row(list, 1).findViewById(R.id.strokeBg).getVisibility());
        assertSame(adapter.getItems().get(1), selected.get(1));

        // updateSelection takes a clip id, not a position: ids are 10 plus the index, so 12
        // selects row 2 and clears row 1.
        adapter.updateSelection(12);
        assertFalse(adapter.getItems().get(1).isSelected());
        assertTrue(adapter.getItems().get(2).isSelected());
        assertEquals(View.VISIBLE, Lists.row(list, 2).findViewById(R.id.strokeBg).getVisibility());
        // A click after an id-based selection still clears it, leaving only clip 0 selected.
        Lists.row(list, 0).performClick();
        assertFalse(adapter.getItems().get(2).isSelected());
        assertTrue(adapter.getItems().get(0).isSelected());
    }
}
