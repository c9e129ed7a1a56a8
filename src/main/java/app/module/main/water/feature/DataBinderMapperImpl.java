/*
 * Resolves the drink-water module's three layouts, water, watermark_history and fso, to binding
 * objects for the data binding library. getDataBinder builds the binding for a known layout id
 * once the root's tag matches. getLayoutId maps a tag back to a layout id. collectDependencies
 * adds the base adapters mapper. The bindings it builds live in three packages, and the fso layout
 * is bound by DateItemHolderImpl.
 */
package app.module.main.water.feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the drink-water pages' (page, history, record row) layout ids to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_WATER = 1;
    private static final int LAYOUT_WATERMARKHISTORY = 2;
    private static final int LAYOUT_FSO = 3;
    /**
     * Maps a resource layout id to the local constant 1 to 3; an absent id reads as 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water, LAYOUT_WATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watermark_history, LAYOUT_WATERMARKHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fso, LAYOUT_FSO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout of another module reads 0 here, so the method returns null and the library can
        // ask another mapper.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without the root's tag no layout can be matched, so the call fails at once rather
            // than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_WATER) {
                if ("layout/water_0".equals(tag)) {
                    return new app.module.main.water.feature.databinding.WaterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for water is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_WATERMARKHISTORY) {
                if ("layout/watermark_history_0".equals(tag)) {
                    return new app.feature.main.water.history.databinding.WatermarkHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for watermark_history is invalid. Received: " + tag);
            }
            // For example R.layout.fso maps to 3 and, with tag layout/fso_0, gives a
            // DateItemHolderImpl. Any other tag throws with a message that names the layout.
            if (localizedLayoutId == LAYOUT_FSO) {
                if ("layout/fso_0".equals(tag)) {
                    return new app.feature.main.record.page.databinding.DateItemHolderImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fso is invalid. Received: " + tag);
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
        // Null and unknown tags both give 0, meaning no layout of this module.
        if (tag == null) {
            return 0;
        }
        if ("layout/water_0".equals(tag)) {
            return R.layout.water;
        }
        if ("layout/watermark_history_0".equals(tag)) {
            return R.layout.watermark_history;
        }
        if ("layout/fso_0".equals(tag)) {
            return R.layout.fso;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, _all; other ids give null.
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
