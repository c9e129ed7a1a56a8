/*
 * Tells the data-binding runtime which binding class to build for this module's layouts ej3 and
 * vv3. A layout resource id becomes a local constant, the root view's tag is checked against that
 * layout's tag, and the matching Impl is built. Any other layout gets null, and the androidx
 * base-adapters mapper is listed as a further mapper to consult.
 */
package net.qgandroidvmk.dchctsapple;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.databinding.ActivityLoadingBindingImpl;
import app.databinding.Vv3BindingImpl;

/** Normally generated: maps the app module's layout ids (the config gate's page, the content-feed container) to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_EJ3 = 1;
    private static final int LAYOUT_VV3 = 2;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ej3, LAYOUT_EJ3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vv3, LAYOUT_VV3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // SparseIntArray gives 0 for an id it does not hold, so any layout outside this module
        // skips to the final null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_EJ3) {
                // An ej3 view carrying any other tag throws here instead of being bound with a
                // mismatched class.
                if ("layout/ej3_0".equals(tag)) {
                    return new ActivityLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ej3 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_VV3) {
                if ("layout/vv3_0".equals(tag)) {
                    return new Vv3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vv3 is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Multi-root layouts are not handled, so this form always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Maps a root tag back to its layout id and gives 0 for any other tag. Calling equals on
        // the literal makes a null tag give 0 as well.
        if ("layout/ej3_0".equals(tag)) return R.layout.ej3;
        return "layout/vv3_0".equals(tag) ? R.layout.vv3 : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, _all. A new array is built on every call, and any other id gives
        // null.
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
