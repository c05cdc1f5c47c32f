/*
 * Test helper that shows an adapter in a RecyclerView inside a started HomeActivity and returns
 * laid-out rows by position.
 */
package app.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnozo.videomaker.ui.HomeActivity;

import org.robolectric.Robolectric;

/** Shows an adapter on a RecyclerView in one of the app's activities, as its screens do. */
final class Lists {

    static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // setup drives create, start and resume, so HomeActivity's onCreate has run before the
        // list replaces its content.
        AppCompatActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // Idling the main looper runs pending layout and binding; without it,
        // findViewHolderForAdapterPosition can return null for the row.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
