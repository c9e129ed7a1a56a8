/*
 * Maps the tips dialog's layout to its binding. getDataBinder builds a binding once the inflated
 * view's root tag matches the layout, and getLayoutId turns that tag back into the layout id.
 * collectDependencies adds the base adapters mapper, so DataBindingUtil also asks it for ids this
 * mapper does not know.
 */
package app.product.main.earlybird;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the get-up-early check-in tips dialog's layout ids to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_NEWSIGNINFRAGMENTSUCTIPS = 1;
    /**
     * The lookup answers 0 for any layout that was not put in it, so 0 means the layout is not one
     * of these and getDataBinder returns null.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_sign_in_fragment_suc_tips, LAYOUT_NEWSIGNINFRAGMENTSUCTIPS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // The root tag names the layout variant, so without one no binding class can be
                // chosen.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_NEWSIGNINFRAGMENTSUCTIPS) {
                // Only the "_0" variant tag is accepted. Any other tag on this layout throws
                // instead of binding the wrong views.
                if ("layout/new_sign_in_fragment_suc_tips_0".equals(tag)) {
                    return new app.product.main.earlybird.databinding.NewSignInFragmentSucTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_sign_in_fragment_suc_tips is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout id, because none is bound across several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        if ("layout/new_sign_in_fragment_suc_tips_0".equals(tag)) {
            return R.layout.new_sign_in_fragment_suc_tips;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 ("_all") has a name here, and every other id gives null.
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
