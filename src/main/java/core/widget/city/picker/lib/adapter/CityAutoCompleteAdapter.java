/*
 * Filters a fixed list of city records for an autocomplete box. performFiltering runs on the
 * filter's worker thread and scans every record for a case-insensitive substring match on key,
 * title or author. publishResults then swaps the matches into shown and refreshes the dropdown.
 * Count, items and rows all read shown, never the full list, so nothing is listed until text is
 * typed.
 */
package core.widget.city.picker.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.cache.db2.DiskCache;
import app.cache.value.CacheRecord;

/**
 * The search box's suggestions: the cities whose name (the record's key) or other names (title,
 * author) hold the typed text, ignoring case.
 */
public class CityAutoCompleteAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    private final List<CacheRecord> cities;
    private final DiskCache cache;
    /**
     * Starts empty, so the dropdown has no rows before the first filter result.
     */
    private List<CacheRecord> shown = new ArrayList<>(0);

    public CityAutoCompleteAdapter(Context context, List<CacheRecord> cities, DiskCache cache) {
        this.context = context;
        // A null list becomes an empty one, so the filter loop needs no null check.
        this.cities = cities == null ? new ArrayList<>(0) : cities;
        this.cache = cache;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public CacheRecord getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position within the current matches, so it changes whenever the matches
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row only when it is a TextView; otherwise it makes a plain one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 10 dp in pixels, truncated by the cast: density 3.0 gives 30, 1.5 gives 15, and 1.33
        // gives 13.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // The row shows only the key, even when the match was on title or author.
        view.setText(shown.get(position).key);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<CacheRecord> found = new ArrayList<>();
                // Null or empty text matches nothing, which empties the suggestions instead of
                // listing every city.
                if (constraint != null && constraint.length() > 0) {
                    // Locale.ROOT lowers case the same on every device locale, and holds lowers
                    // each field the same way; typing "BEI" becomes "bei" and matches a key
                    // "Beijing".
                    String text = constraint.toString().toLowerCase(Locale.ROOT);
                    for (CacheRecord city : cities) {
                        // The short-circuit or adds a city once, even when several of its fields
                        // match.
                        if (holds(city.key, text) || holds(city.title, text) || holds(city.author, text)) {
                            found.add(city);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                // found is a new list on each call, so publishResults can keep it as it is.
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null result falls back to an empty list, so getCount never meets null.
                shown = results.values == null ? new ArrayList<>(0) : (List<CacheRecord>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Picking a suggestion fills the box with the record's key.
                return ((CacheRecord) resultValue).key;
            }
        };
    }

    private static boolean holds(String value, String text) {
        // A null field never matches.
        return value != null && value.toLowerCase(Locale.ROOT).contains(text);
    }
}
