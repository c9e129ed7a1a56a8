/*
 * Turns a layout resource id and its inflated root view into the binding object for that layout,
 * for three layouts: rmg, gkk and kjb. The layout id is first translated into a small local
 * number. The root view's tag must then equal that layout's expected tag string, or an exception
 * is thrown. getLayoutId does the reverse lookup from such a tag to the resource id; layouts it
 * does not know give null or 0.
 */
package app.flow.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.scenes.databinding.MediaVideoViewImpl;
import app.flow.ui.databinding.RmgBindingImpl;
import com.ad.sdk.databinding.KjbBindingImpl;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the flow pages' layout ids (the out-of-app ad page rmg, the forced ad page gkk, the sequential ad page kjb) to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_RMG = 1;
    private static final int LAYOUT_GKK = 2;
    private static final int LAYOUT_KJB = 3;
    /**
     * A layout id that is not listed reads back as 0 from this array, which getDataBinder treats
     * as not handled.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rmg, LAYOUT_RMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gkk, LAYOUT_GKK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kjb, LAYOUT_KJB);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: inflating rmg looks up 1 (LAYOUT_RMG), so a root tagged "layout/rmg_0"
            // yields an RmgBindingImpl, while any other tag throws IllegalArgumentException.
            if (localizedLayoutId == LAYOUT_RMG) {
                if ("layout/rmg_0".equals(tag)) {
                    return new RmgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rmg is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_GKK) {
                if ("layout/gkk_0".equals(tag)) {
                    return new MediaVideoViewImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gkk is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_KJB) {
                if ("layout/kjb_0".equals(tag)) {
                    return new KjbBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for kjb is invalid. Received: " + tag);
            }
        }
        // Null means this mapper has no binding for the layout, which lets the library try its
        // other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the three layouts is mapped from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        if ("layout/rmg_0".equals(tag)) {
            return R.layout.rmg;
        }
        if ("layout/gkk_0".equals(tag)) {
            return R.layout.gkk;
        }
        if ("layout/kjb_0".equals(tag)) {
            return R.layout.kjb;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
