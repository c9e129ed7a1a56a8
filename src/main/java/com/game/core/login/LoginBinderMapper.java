/*
 * Lets the data-binding runtime build the binding for layout gco. A layout id is turned into a
 * local code through a private lookup, the root view's tag is checked, and a BonusConfig is made
 * over that view. getLayoutId goes the other way, from tag to layout id. collectDependencies adds
 * the base adapters' mapper so that its bindings are found too.
 */
package com.game.core.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the login page layout (gco) to its binding class by the root view's tag. */
public class LoginBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_GCO = 1;
    /**
     * The table holds one entry, and SparseIntArray.get returns 0 for an id that was never put, so
     * every other layout skips the block and gets null.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gco, LAYOUT_GCO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A layout from the table whose root has no tag can't be checked, so this throws
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_GCO) {
                if ("layout/gco_0".equals(tag)) {
                    return new com.game.core.login.ui.layout.BonusConfig(component, view);
                }
                throw new IllegalArgumentException("The tag for gco is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several roots are never mapped here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        if ("layout/gco_0".equals(tag)) {
            return R.layout.gco;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the data-binding "_all" id; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
