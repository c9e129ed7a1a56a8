/*
 * Resolves the edt layout to WebToolbarBindingImpl. A layout id is narrowed to a local index, then
 * the root view's tag is checked against the single expected tag, and a mismatch throws.
 * getLayoutId is the reverse lookup from tag to layout id. collectDependencies adds only the base
 * adapters mapper.
 */
package base.core.common.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the web toolbar layout (edt) to its binding class by the root view's tag. */
public class WebToolbarBinderMapper extends DataBinderMapper {
    /**
     * Starts at 1 because SparseIntArray.get returns 0 for an unknown layout id, and 0 leads to
     * null.
     */
    private static final int LAYOUT_EDT = 1;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edt, LAYOUT_EDT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_EDT) {
                if ("layout/edt_0".equals(tag)) {
                    return new WebToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for edt is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root form always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unmatched tag.
        if (tag == null) {
            return 0;
        }
        if ("layout/edt_0".equals(tag)) {
            return R.layout.edt;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 gets a name.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
