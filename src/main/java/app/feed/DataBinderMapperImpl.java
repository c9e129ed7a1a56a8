/*
 * Lets DataBindingUtil turn a view inflated from one of nine feed item layouts into its binding
 * class. getDataBinder first maps the resource id to a local index, then checks the root's tag
 * against the one tag that layout may carry and builds the matching implementation; getLayoutId
 * runs the same tags the other way. Ids and tags outside these nine give null or 0 so another
 * mapper can answer, and collectDependencies hands over the base adapters mapper. The binding
 * classes come from several packages, so a layout added here needs its constant, a table entry, a
 * branch in getDataBinder and a tag in getLayoutId.
 */
package app.feed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.core.ui.feed.databinding.BannerItemBindingImpl;
import app.core.ui.feed.databinding.ContentItemBindingImpl;
import app.core.ui.feed.databinding.HeaderItemBindingImpl;
import app.core.ui.feed.databinding.ImageItemBindingImpl;
import app.databinding.FragmentPagerAdapterBaseImpl;
import app.data.core.MediaVideoViewImpl;
import app.feed.databinding.ShareItemBindingImpl;
import app.data.core.TileBindingImpl;
import app.widget.binding.ItemBindingImpl;
import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the module's layouts (the news feed's item layouts) to their binding classes by the root view's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_KL3 = 1;
    private static final int LAYOUT_U7B = 2;
    private static final int LAYOUT_C3Z = 3;
    private static final int LAYOUT_LLN = 4;
    private static final int LAYOUT_KPQ = 5;
    private static final int LAYOUT_BFX = 6;
    private static final int LAYOUT_T1G = 7;
    private static final int LAYOUT_YIV = 8;
    private static final int LAYOUT_PF8 = 9;
    /**
     * Capacity 9 for the nine layouts; local indices run 1 to 9 because SparseIntArray.get answers
     * 0 for an id never put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kl3, LAYOUT_KL3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u7b, LAYOUT_U7B);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c3z, LAYOUT_C3Z);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lln, LAYOUT_LLN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kpq, LAYOUT_KPQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bfx, LAYOUT_BFX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t1g, LAYOUT_T1G);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yiv, LAYOUT_YIV);
        // Each layout gets its own index; two layouts sharing one would send both to the first
        // matching branch in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pf8, LAYOUT_PF8);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a view inflated from t1g looks up 7, skips the six branches before it and
        // reaches the LAYOUT_T1G branch.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // 0 means a layout from another module, which falls through to null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // Every branch decides by the tag, so a root without one cannot be bound at all.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_KL3) {
                // Each layout accepts only its own "_0" root tag; anything else, for example a tag
                // of another layout, throws below instead of returning null.
                if ("layout/kl3_0".equals(tag)) {
                    return new BannerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for kl3 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_U7B) {
                if ("layout/u7b_0".equals(tag)) {
                    return new ContentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for u7b is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_C3Z) {
                if ("layout/c3z_0".equals(tag)) {
                    return new HeaderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for c3z is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_LLN) {
                if ("layout/lln_0".equals(tag)) {
                    return new ImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for lln is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_KPQ) {
                if ("layout/kpq_0".equals(tag)) {
                    return new FragmentPagerAdapterBaseImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for kpq is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_BFX) {
                if ("layout/bfx_0".equals(tag)) {
                    return new MediaVideoViewImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bfx is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_T1G) {
                if ("layout/t1g_0".equals(tag)) {
                    // Example continued: tag "layout/t1g_0" matches, so a ShareItemBindingImpl is
                    // built on the view.
                    return new ShareItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for t1g is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_YIV) {
                if ("layout/yiv_0".equals(tag)) {
                    return new TileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for yiv is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_PF8) {
                if ("layout/pf8_0".equals(tag)) {
                    return new ItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pf8 is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside the table, since every known index ends in a return or a
        // throw.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No feed layout has a merge root, so the multi-view form binds nothing.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both answer 0, meaning the tag is not one of these layouts.
        if (tag == null) {
            return 0;
        }
        if ("layout/kl3_0".equals(tag)) {
            return R.layout.kl3;
        }
        if ("layout/u7b_0".equals(tag)) {
            return R.layout.u7b;
        }
        if ("layout/c3z_0".equals(tag)) {
            return R.layout.c3z;
        }
        if ("layout/lln_0".equals(tag)) {
            return R.layout.lln;
        }
        if ("layout/kpq_0".equals(tag)) {
            return R.layout.kpq;
        }
        if ("layout/bfx_0".equals(tag)) {
            return R.layout.bfx;
        }
        if ("layout/t1g_0".equals(tag)) {
            return R.layout.t1g;
        }
        if ("layout/yiv_0".equals(tag)) {
            // Example: "layout/yiv_0" gives R.layout.yiv, while "layout/yiv_1" matches nothing and
            // gives 0.
            return R.layout.yiv;
        }
        if ("layout/pf8_0".equals(tag)) {
            return R.layout.pf8;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Local id 0 is the "_all" field id; no other ids are named here.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // The base adapters mapper is handed over so DataBindingUtil also consults it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
