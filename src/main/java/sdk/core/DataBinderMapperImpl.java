/*
 * Lets the data-binding library create this module's bindings. getDataBinder turns a layout
 * resource id into a local code through the lookup table. It then checks the inflated root's tag
 * against the tag that layout expects and builds the matching Impl class. getLayoutId maps a tag
 * back to its resource id. Layouts outside the table give null or 0. collectDependencies adds the
 * base-adapters mapper, so the library asks it as well.
 */
package sdk.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the module's layouts (activity_title_container, title_container_bar) to their binding classes by the root view's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
     * therefore means the layout isn't one of this module's.
     */
    private static final int LAYOUT_ACTIVITY_TITLE_CONTAINER = 1;
    private static final int LAYOUT_TITLE_CONTAINER_BAR = 2;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_container, LAYOUT_ACTIVITY_TITLE_CONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_container_bar, LAYOUT_TITLE_CONTAINER_BAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id from another module looks up to 0, skips the block and returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag the root can't be matched to its layout, so this throws instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITY_TITLE_CONTAINER:
                    // The root of an inflated activity_title_container carries the _0 tag. Any
                    // other tag on a known layout is rejected with an exception.
                    if ("layout/activity_title_container_0".equals(tag)) {
                        return new TitleContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_title_container is invalid. Received: " + tag);
                case LAYOUT_TITLE_CONTAINER_BAR:
                    if ("layout/title_container_bar_0".equals(tag)) {
                        return new TitleContainerBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for title_container_bar is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the value for no known layout.
        if (tag == null) {
            return 0;
        }
        if ("layout/activity_title_container_0".equals(tag)) {
            return R.layout.activity_title_container;
        }
        if ("layout/title_container_bar_0".equals(tag)) {
            return R.layout.title_container_bar;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, BR._all, has a name; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
