/*
 * Resolves the bindings of three layouts, fragment_movement, fragment_movement_history and u57, in
 * two steps: the layout id picks a local constant, then the root view's tag must name the same
 * layout. getLayoutId runs the same match backwards from tag to layout id, and unknown input gives
 * null or 0 so that other mappers can answer.
 */
package app.amazing.module.movement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the exercise pages' (check-in page, its exercise row, history) layout ids to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTMOVEMENT = 1;
    private static final int LAYOUT_FRAGMENTMOVEMENTHISTORY = 2;
    private static final int LAYOUT_U57 = 3;
    /**
     * The local constants run from 1 to 3 and leave 0 free, because SparseIntArray.get returns 0
     * for any id missing from the table.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movement, LAYOUT_FRAGMENTMOVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movement_history, LAYOUT_FRAGMENTMOVEMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u57, LAYOUT_U57);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, R.layout.fragment_movement maps to 1 and is accepted only with the tag
            // layout/fragment_movement_0; a view carrying layout/u57_0 would throw here.
            if (localizedLayoutId == LAYOUT_FRAGMENTMOVEMENT) {
                if ("layout/fragment_movement_0".equals(tag)) {
                    return new app.amazing.module.movement.databinding.FragmentMovementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_movement is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTMOVEMENTHISTORY) {
                if ("layout/fragment_movement_history_0".equals(tag)) {
                    return new app.amazing.module.movement.databinding.FragmentMovementHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_movement_history is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_U57) {
                if ("layout/u57_0".equals(tag)) {
                    // u57 is bound by a class from the app.ui.binding package, not from this
                    // module's databinding package.
                    return new app.ui.binding.CardViewHolderImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for u57 is invalid. Received: " + tag);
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
        // A null tag returns 0 before the string comparisons below.
        if (tag == null) {
            return 0;
        }
        if ("layout/fragment_movement_0".equals(tag)) {
            return R.layout.fragment_movement;
        }
        if ("layout/fragment_movement_history_0".equals(tag)) {
            return R.layout.fragment_movement_history;
        }
        if ("layout/u57_0".equals(tag)) {
            return R.layout.u57;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Builds a one-entry table on every call; get returns null for any id but 0, which names
        // the catch-all "_all".
        SparseArray<String> keys = new SparseArray<>(1);
        keys.put(0, "_all");
        return keys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Chains the base adapters' mapper so that its bindings are reachable from this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
