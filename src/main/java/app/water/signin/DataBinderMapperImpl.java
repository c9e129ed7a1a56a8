/*
 * Resolves the drink-water check-in success dialog's layout to its binding. getDataBinder checks
 * that the view is the root of water_sign_in_success_layout and builds a
 * WaterSignInSuccessLayoutBindingImpl from the app.databinding package. getLayoutId gives the
 * layout id for a root tag, and collectDependencies passes on the library's base-adapters mapper.
 * No multi-root layout is known here, so that form of getDataBinder answers null.
 */
package app.water.signin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the drink-water check-in success dialog's layout ids to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_WATERSIGNINSUCCESSLAYOUT = 1;
    /**
     * Local numbers start at 1 because SparseIntArray.get answers 0 for a key never put, and the
     * check below reads that 0 as a layout from elsewhere.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_sign_in_success_layout, LAYOUT_WATERSIGNINSUCCESSLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A view passed for a layout this mapper knows must carry a tag; a view without
                // one throws here instead of falling through to null.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_WATERSIGNINSUCCESSLAYOUT) {
                // Only the exact root tag is accepted. Any other tag for this layout id throws
                // instead of answering null, so the mismatch shows up at once.
                if ("layout/water_sign_in_success_layout_0".equals(tag)) {
                    return new app.databinding.WaterSignInSuccessLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for water_sign_in_success_layout is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or any tag other than the one below, gives 0, which means no layout of this
        // mapper.
        if (tag == null) {
            return 0;
        }
        if ("layout/water_sign_in_success_layout_0".equals(tag)) {
            return R.layout.water_sign_in_success_layout;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // A new array is built on each call, and only BR id 0, "_all", has a name; any other id
        // gives null.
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
