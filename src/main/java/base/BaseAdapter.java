/*
 * Base for list adapters: keeps items in one list that subclasses fill, counts rows by its size,
 * and inflates each row from the layout the subclass returns for its view type.
 */
package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Holds the rows' items and inflates getLayoutRes for each row.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    @NonNull
    private final ArrayList<T> items = new ArrayList<>();

    @NonNull
    public final ArrayList<T> getItems() {
        // Returns the list itself, not a copy, so changes made through it show only after a notify
        // call.
        return items;
    }

    public abstract int getLayoutRes(int viewType);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the root's layout parameters apply.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
