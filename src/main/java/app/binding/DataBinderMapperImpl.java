/*
 * Turns a layout ID and the root view's tag into the matching binding implementation for three
 * layouts. getDataBinder first translates the layout ID to a local constant, then checks the tag
 * and builds the Impl class; getLayoutId does the reverse, from tag to layout. Layouts not listed
 * here get null or 0, so the base-adapters mapper from collectDependencies or another mapper can
 * answer.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the module's layouts (t2y, mjf, bpn) to their binding classes by the root view's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_T2Y = 1;
    private static final int LAYOUT_MJF = 2;
    private static final int LAYOUT_BPN = 3;
    /**
     * Capacity 3 matches the three entries the static block adds.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t2y, LAYOUT_T2Y);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mjf, LAYOUT_MJF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bpn, LAYOUT_BPN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, which is why the local constants start
        // at 1 and the test is > 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root inflated through data binding carries a layout tag; without one the layout
            // cannot be matched.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_T2Y) {
                if ("layout/t2y_0".equals(tag)) {
                    return new app.binding.layout.NewHomeSetStepDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for t2y is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_MJF) {
                if ("layout/mjf_0".equals(tag)) {
                    return new app.binding.layout.WalkLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mjf is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_BPN) {
                if ("layout/bpn_0".equals(tag)) {
                    return new app.binding.layout.WalkProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bpn is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Returns null for every layout, so none of the three can be bound from a multi-root set of
     * views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        if ("layout/t2y_0".equals(tag)) {
            return R.layout.t2y;
        }
        if ("layout/mjf_0".equals(tag)) {
            return R.layout.mjf;
        }
        if ("layout/bpn_0".equals(tag)) {
            return R.layout.bpn;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR ID 0, _all, has a name here.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Adds the data-binding library's base adapters mapper so its bindings are also searched.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
