package core.widget.city.picker.lib.view.recycler;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter with header views above its rows: [headers] holds each header under its view
 * type, [getHeaderCount] says how many there are, and the rows follow (their data positions start
 * at 0 after the headers).
 */
public abstract class ExtraBagConfig extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Headers headers = new Headers();

    /** Called with a row's view when a row is clicked (see RefreshRecyclerView's item click listener). */
    public View.OnClickListener onItemClickListener;

    public int getHeaderCount() {
        return headers.views.size();
    }

    /** The number of data rows. */
    public abstract int getDataCount();

    /** The data of the row at [position] (0 is the first row after the headers). */
    public abstract Object getItem(int position);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent);

    protected abstract void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return getHeaderCount() + getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? headers.views.keyAt(position) : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View header = headers.views.get(viewType);
        if (header != null) {
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position >= getHeaderCount()) {
            onBindItemViewHolder(holder, position - getHeaderCount());
        }
    }

    /** The header views, each under its view type (not 0, the rows' type). */
    public final class Headers {
        final SparseArray<View> views = new SparseArray<>();

        public void addHeader(int viewType, View view) {
            views.put(viewType, view);
            notifyDataSetChanged();
        }
    }
}
