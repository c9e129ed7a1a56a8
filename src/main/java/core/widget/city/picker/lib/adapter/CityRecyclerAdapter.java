/*
 * Builds each city row in code as a vertical pair of texts, index letter above name, and binds it
 * from items. ExtraBagConfig decides where rows sit after its headers and passes them here by data
 * position.
 */
package core.widget.city.picker.lib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.cache.value.CacheRecord;
import core.widget.city.picker.lib.util.ViewUtils;
import core.widget.city.picker.lib.view.recycler.ExtraBagConfig;
import net.qgandroidvmk.dchctsapple.R;

/**
 * The city list: one row a city (its name, the record's key), with the city's index letter above
 * the first city of each letter, in [indexTextColor]. A row is clicked as the picker's city buttons
 * are: id `xoa`, the record as its tag.
 */
public class CityRecyclerAdapter extends ExtraBagConfig {
    private final Context context;
    private final int indexTextColor;
    /**
     * Callers fill or replace this list; nothing in this class tells the adapter it changed.
     */
    public List<CacheRecord> items = new ArrayList<>(0);

    public CityRecyclerAdapter(Context context, int indexTextColor) {
        this.context = context;
        this.indexTextColor = indexTextColor;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent) {
        // Ten dp in pixels; at density 2 that is 20, giving the letter 10 px above and below and
        // the name 20 on all sides.
        int padding = ViewUtils.dpToPx(context, 10.0F);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView letter = new TextView(parent.getContext());
        letter.setTextColor(indexTextColor);
        letter.setPadding(padding, padding / 2, padding, padding / 2);
        TextView name = new TextView(parent.getContext());
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        name.setPadding(padding, padding, padding, padding);
        // The order matters: binding reads child 0 as the letter and child 1 as the name.
        row.addView(letter);
        row.addView(name);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    protected void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is already the data position; ExtraBagConfig subtracts the header count
        // before calling this.
        CacheRecord record = items.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView letter = (TextView) row.getChildAt(0);
        TextView name = (TextView) row.getChildAt(1);
        // A letter starts a new group when it differs from the row before. For letters A, A, B,
        // only rows 0 and 2 show one. TextUtils.equals treats two nulls as equal.
        boolean first = position == 0 || !TextUtils.equals(items.get(position - 1).indexLetter, record.indexLetter);
        letter.setVisibility(first && !TextUtils.isEmpty(record.indexLetter) ? View.VISIBLE : View.GONE);
        // The text is set even when the letter is hidden, because recycled rows keep their old
        // values.
        letter.setText(record.indexLetter);
        name.setText(record.key);
        name.setId(R.id.xoa);
        name.setTag(record);
        name.setOnClickListener(onItemClickListener);
    }
}
