/*
 * Resolves layout ids and layout tags to bindings for the data-binding runtime. getDataBinder
 * first turns an R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the view's tag against the single tag each layout is expected to carry, and builds
 * the matching binding. getLayoutId does the reverse, from a tag to an R.layout id. Layouts not
 * listed here give null or 0, and collectDependencies returns the base adapters mapper as a
 * dependency.
 */
package app.common.ui.widget.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.common.ui.widget.core.databinding.EmptyStateBinding;
import app.common.ui.widget.core.databinding.ImageCardBinding;
import app.common.ui.widget.core.databinding.RelativeImageBinding;
import app.common.ui.widget.core.databinding.WalletBinding;
import app.common.ui.widget.core.databinding.ThreeViewBinding;
import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the widget module's layout ids (the loading dialog's ud1, the text toolbar's layout_text_toolbar, the wallet's rou, the common toolbar's htl, the empty view's layout_empty_view, the coin withdraw page's ei4, lq4 and button_text) to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
     * means "not one of these layouts".
     */
    private static final int LAYOUT_UD1 = 1;
    private static final int LAYOUT_LAYOUTTEXTTOOLBAR = 2;
    private static final int LAYOUT_ROU = 3;
    private static final int LAYOUT_HTL = 4;
    private static final int LAYOUT_LAYOUTEMPTYVIEW = 5;
    private static final int LAYOUT_EI4 = 6;
    private static final int LAYOUT_LQ4 = 7;
    private static final int LAYOUT_BUTTONTEXT = 8;
    /**
     * Capacity 8 matches the eight entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ud1, LAYOUT_UD1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_toolbar, LAYOUT_LAYOUTTEXTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rou, LAYOUT_ROU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.htl, LAYOUT_HTL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ei4, LAYOUT_EI4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lq4, LAYOUT_LQ4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_text, LAYOUT_BUTTONTEXT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.rou yields 3 (LAYOUT_ROU); a layout from another module yields 0,
        // and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag on the root the binding class cannot be chosen, so a RuntimeException
            // is thrown instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_UD1) {
                // Only this exact string is accepted; any other tag value reaches the
                // IllegalArgumentException below.
                if ("layout/ud1_0".equals(tag)) {
                    // This branch passes the component as it is. The later branches cast it to
                    // lib.binding.BindingComponent, where null passes the cast but a component of
                    // another class throws ClassCastException.
                    return new RelativeImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ud1 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_LAYOUTTEXTTOOLBAR) {
                if ("layout/layout_text_toolbar_0".equals(tag)) {
                    return new ThreeViewBinding((lib.binding.BindingComponent) component, view);
                }
                throw new IllegalArgumentException("The tag for layout_text_toolbar is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_ROU) {
                if ("layout/rou_0".equals(tag)) {
                    return new ImageCardBinding((lib.binding.BindingComponent) component, view);
                }
                throw new IllegalArgumentException("The tag for rou is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_HTL) {
                if ("layout/htl_0".equals(tag)) {
                    return new WalletBinding((lib.binding.BindingComponent) component, view);
                }
                throw new IllegalArgumentException("The tag for htl is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_LAYOUTEMPTYVIEW) {
                if ("layout/layout_empty_view_0".equals(tag)) {
                    return new EmptyStateBinding((lib.binding.BindingComponent) component, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_EI4) {
                if ("layout/ei4_0".equals(tag)) {
                    return new app.common.ui.widget.core.databinding.RecyclerListBinding((lib.binding.BindingComponent) component, view);
                }
                throw new IllegalArgumentException("The tag for ei4 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_LQ4) {
                if ("layout/lq4_0".equals(tag)) {
                    return new app.common.ui.widget.core.databinding.SingleImageBinding((lib.binding.BindingComponent) component, view);
                }
                throw new IllegalArgumentException("The tag for lq4 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_BUTTONTEXT) {
                if ("layout/button_text_0".equals(tag)) {
                    return new app.common.ui.widget.core.databinding.ButtonTextBinding((lib.binding.BindingComponent) component, view);
                }
                throw new IllegalArgumentException("The tag for button_text is invalid. Received: " + tag);
            }
        }
        // Null tells the caller that this mapper has no binding for the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Requests for a layout with several root views always get null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse of the table in getDataBinder. For example, "layout/htl_0" gives R.layout.htl.
        // Because each test calls equals on the literal, a null tag safely falls through to the 0
        // on the last line.
        if ("layout/layout_text_toolbar_0".equals(tag)) {
            return R.layout.layout_text_toolbar;
        }
        if ("layout/rou_0".equals(tag)) {
            return R.layout.rou;
        }
        if ("layout/htl_0".equals(tag)) {
            return R.layout.htl;
        }
        if ("layout/layout_empty_view_0".equals(tag)) {
            return R.layout.layout_empty_view;
        }
        if ("layout/ei4_0".equals(tag)) {
            return R.layout.ei4;
        }
        if ("layout/lq4_0".equals(tag)) {
            return R.layout.lq4;
        }
        if ("layout/button_text_0".equals(tag)) {
            return R.layout.button_text;
        }
        // The ud1 check comes last but behaves like the others; the tags are all distinct, so
        // order does not change the result.
        return "layout/ud1_0".equals(tag) ? R.layout.ud1 : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, named "_all", is known; any other id returns null. A new array is built on
        // every call.
        SparseArray<String> keys = new SparseArray<>(1);
        keys.put(0, "_all");
        return keys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Fully qualified because that class shares the simple name DataBinderMapperImpl with this
        // one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
