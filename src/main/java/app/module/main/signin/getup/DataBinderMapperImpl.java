/*
 * Resolves the get-up-early module's three layouts to binding objects for the data binding
 * library. getDataBinder turns a known layout id and the inflated root view into the matching
 * binding. getLayoutId goes the other way, from a root view's tag to a layout id.
 * collectDependencies adds the base adapters mapper so it is consulted too. The static table is
 * read only by getDataBinder, while getLayoutId compares the tag strings directly, so both must be
 * kept in step when a layout is added.
 */
package app.module.main.signin.getup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the get-up-early pages' layout ids to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_GETUPEARLYHISTORY = 1;
    private static final int LAYOUT_GETUPEARLY = 2;
    private static final int LAYOUT_KI4 = 3;
    /**
     * Maps a resource layout id to the local constant 1 to 3; an id that was never put here reads
     * back as 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_up_early_history, LAYOUT_GETUPEARLYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_up_early, LAYOUT_GETUPEARLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ki4, LAYOUT_KI4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example R.layout.ki4 reads 3 and, with tag layout/ki4_0, builds a
        // TertiarySigninBinding. A layout of another module reads 0, skips every branch and ends
        // in null, leaving that layout to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check below needs the root's tag, so a missing tag fails at once rather than
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_GETUPEARLYHISTORY) {
                if ("layout/get_up_early_history_0".equals(tag)) {
                    return new app.module.main.signin.getup.databinding.GetUpEarlyHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for get_up_early_history is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_GETUPEARLY) {
                if ("layout/get_up_early_0".equals(tag)) {
                    return new app.module.main.signin.getup.databinding.GetUpEarlyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for get_up_early is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_KI4) {
                if ("layout/ki4_0".equals(tag)) {
                    return new shared.feature.core.signin.data.binding.TertiarySigninBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ki4 is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null: none of these layouts is bound from a set of root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        if ("layout/get_up_early_history_0".equals(tag)) {
            return R.layout.get_up_early_history;
        }
        if ("layout/get_up_early_0".equals(tag)) {
            return R.layout.get_up_early;
        }
        if ("layout/ki4_0".equals(tag)) {
            return R.layout.ki4;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        SparseArray<String> keys = new SparseArray<>(1);
        keys.put(0, "_all");
        // Only id 0 gives _all; any other id gives null.
        return keys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
