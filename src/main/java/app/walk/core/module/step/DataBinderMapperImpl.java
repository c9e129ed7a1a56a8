/*
 * Resolves the step_home layout to its binding for the data-binding runtime. getDataBinder turns a
 * layout id into a StepBindingImpl after checking the root view's tag, and getLayoutId goes the
 * other way, from a tag to a layout id. collectDependencies hands on the library's base-adapters
 * mapper for what this one cannot answer. No multi-root layout is known here, so the array form of
 * getDataBinder always answers null.
 */
package app.walk.core.module.step;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the step records page's layout id to its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_STEPHOME = 1;
    /**
     * Local numbers start at 1 because SparseIntArray.get answers 0 for a key never put, and the
     * check below reads that 0 as a layout this mapper does not know.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_home, LAYOUT_STEPHOME);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.step_home gives 1 and goes on to the tag check, while any other id
        // gives 0 and falls through to the null at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_STEPHOME) {
                // The root must carry exactly this tag; a root with another tag for this layout id
                // throws instead of being bound to the wrong class.
                if ("layout/step_home_0".equals(tag)) {
                    return new app.walk.core.module.step.databinding.StepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for step_home is invalid. Received: " + tag);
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
        if (tag == null) {
            return 0;
        }
        if ("layout/step_home_0".equals(tag)) {
            return R.layout.step_home;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        SparseArray<String> keys = new SparseArray<>(1);
        keys.put(0, "_all");
        // A new array is built on each call, and only BR id 0, "_all", has a name; any other id
        // gives null.
        return keys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
