/*
 * Resolves the sleep layouts to their bindings. A layout id is first turned into a local code, and
 * the root view's tag must then match that layout's "layout/<name>_0" form before the matching
 * implementation is built. getLayoutId runs the same link backwards, from tag to id. The library's
 * base adapters mapper is listed as a dependency so that its layouts are handled too.
 */
package app.core.modules.feature.sleep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the sleep pages' (timer page, stop countdown dialog, history) layout ids to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get yields 0 for an id missing from the table, and 0
     * must mean the layout is not handled here.
     */
    private static final int LAYOUT_SLEEPHISTORY = 1;
    private static final int LAYOUT_OA = 2;
    private static final int LAYOUT_RBI = 3;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_history, LAYOUT_SLEEPHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa, LAYOUT_OA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rbi, LAYOUT_RBI);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For example, R.layout.rbi gives code 3, the root tag must then read "layout/rbi_0", and
        // an ExtraBagConfigImpl is returned. An unknown id skips straight to null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A layout of this module reached with an untagged root fails outright rather than
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_SLEEPHISTORY) {
                if ("layout/sleep_history_0".equals(tag)) {
                    return new app.core.modules.feature.sleep.databinding.SleepHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sleep_history is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_OA) {
                if ("layout/oa_0".equals(tag)) {
                    // The binding for the oa layout comes from a class in another package.
                    return new app.walk.run.module.sleep.databinding.FragmentSleepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for oa is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_RBI) {
                if ("layout/rbi_0".equals(tag)) {
                    return new app.core.main.feature.sleep.databinding.ExtraBagConfigImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rbi is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // 0 stands for no layout, matching the lookup table's default.
            return 0;
        }
        if ("layout/sleep_history_0".equals(tag)) {
            return R.layout.sleep_history;
        }
        if ("layout/oa_0".equals(tag)) {
            return R.layout.oa;
        }
        if ("layout/rbi_0".equals(tag)) {
            return R.layout.rbi;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, "_all", is known, and any other id gives null. The table is rebuilt on every
        // call.
        SparseArray<String> keys = new SparseArray<>(1);
        keys.put(0, "_all");
        return keys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
