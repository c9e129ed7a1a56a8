/*
 * Tells the data-binding library which binding class to build for three of this module's layouts.
 * getDataBinder turns the layout id into a local id and checks the root's tag. It then builds
 * ItemBindingImpl, WelcomeBindingImpl or AdRequestParamsImpl; that last class comes from a package
 * outside this module. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString names the BR variable ids. The library's base-adapters mapper is listed as
 * the only dependency.
 */
package app.home.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.client.main.binding.AdRequestParamsImpl;
import app.home.ui.databinding.ItemBindingImpl;
import app.home.ui.databinding.WelcomeBindingImpl;
import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the consent dialogs' layout ids to their binding classes by the root view's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_AO4 = 1;
    private static final int LAYOUT_OPENLAYOUTWELCOME1 = 2;
    private static final int LAYOUT_OPENLAYOUTWELCOME1CONFIRM = 3;
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a layout id that was never
     * registered. The array is sized for the three entries below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ao4, LAYOUT_AO4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__layout_welcome1, LAYOUT_OPENLAYOUTWELCOME1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__layout_welcome1_confirm, LAYOUT_OPENLAYOUTWELCOME1CONFIRM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout id missing from the table skips the switch and the method returns null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A root with no tag cannot be matched to any of the three layouts, so this fails
                // at once.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's tag with the suffix _0. For example, a root
            // tagged "layout/ao4_0" but passed with open__layout_welcome1's id throws
            // IllegalArgumentException instead of building the wrong binding.
            switch (localizedLayoutId) {
                case LAYOUT_AO4:
                    if ("layout/ao4_0".equals(tag)) {
                        return new ItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ao4 is invalid. Received: " + tag);
                case LAYOUT_OPENLAYOUTWELCOME1:
                    if ("layout/open__layout_welcome1_0".equals(tag)) {
                        return new WelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for open__layout_welcome1 is invalid. Received: " + tag);
                case LAYOUT_OPENLAYOUTWELCOME1CONFIRM:
                    if ("layout/open__layout_welcome1_confirm_0".equals(tag)) {
                        // The confirm dialog's layout is bound by AdRequestParamsImpl rather than
                        // by a class from this module's databinding package.
                        return new AdRequestParamsImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for open__layout_welcome1_confirm is invalid. Received: " + tag);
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
        // A null tag maps to 0, just as an unknown tag does in the default branch.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/ao4_0":
                return R.layout.ao4;
            case "layout/open__layout_welcome1_0":
                return R.layout.open__layout_welcome1;
            case "layout/open__layout_welcome1_confirm_0":
                return R.layout.open__layout_welcome1_confirm;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Builds a new three-entry map on every call. Ids 0, 1 and 2 give "_all", "item" and
        // "viewModel"; any other id gives null.
        SparseArray<String> keys = new SparseArray<>(3);
        keys.put(BR._all, "_all");
        keys.put(BR.item, "item");
        keys.put(BR.viewModel, "viewModel");
        return keys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Adds the data-binding library's base-adapters mapper as the single dependency of this
        // mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
