/*
 * Turns a layout resource id into a small local index through a sparse table, then checks the
 * inflated root view's tag against the expected "layout/<name>_0" string before building the
 * matching binding. getLayoutId does the reverse, from tag to layout resource, and
 * collectDependencies hands the data-binding library the base adapters mapper as well.
 */
package app.running.feature.step.reward;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the step reward page's layout ids (the page and its double-reward dialog) to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 stands
     * for "not a layout of this mapper".
     */
    private static final int LAYOUT_FRAGMENTSTEPREWARD = 1;
    private static final int LAYOUT_X9Q = 2;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_reward, LAYOUT_FRAGMENTSTEPREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x9q, LAYOUT_X9Q);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout id outside the table gives 0 and falls through to null, which means this mapper
        // does not know the layout.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A data-binding layout's root carries its layout tag; a view without one was not
                // inflated from such a layout.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTSTEPREWARD: {
                    if ("layout/fragment_step_reward_0".equals(tag)) {
                        return new app.running.feature.step.reward.databinding.FragmentStepRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_reward is invalid. Received: " + tag);
                }
                case LAYOUT_X9Q: {
                    if ("layout/x9q_0".equals(tag)) {
                        // The x9q layout is answered with a binding class from another package,
                        // the ad reward binding.
                        return new app.gold.main.ui.reward.databinding.AdRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for x9q is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several roots are not mapped here: every id gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and any unknown tag both answer 0, the "no layout" value.
        if (tag == null) {
            return 0;
        }
        if ("layout/fragment_step_reward_0".equals(tag)) {
            return R.layout.fragment_step_reward;
        }
        if ("layout/x9q_0".equals(tag)) {
            return R.layout.x9q;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 has a name ("_all"); any other id gives null. The array is rebuilt on each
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
