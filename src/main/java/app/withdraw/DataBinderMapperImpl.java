/*
 * Turns a layout id plus an inflated root view into the binding for one of three layouts. The
 * layout id is first narrowed to a small local index through a sparse array. The root view's tag
 * must then equal that layout's expected tag string, or an exception is thrown. getLayoutId does
 * the reverse lookup, from tag to layout id. collectDependencies names the other mappers whose
 * layouts must also resolve.
 */
package app.withdraw;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the coin withdraw pages' layouts (history rcw, page withdraw_coin, amount n02) to their binding classes by the root view's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
     * the layout is not one of these three.
     */
    private static final int LAYOUT_RCW = 1;
    private static final int LAYOUT_WITHDRAWCOIN = 2;
    private static final int LAYOUT_N02 = 3;
    /**
     * Capacity 3 matches the three entries put in below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rcw, LAYOUT_RCW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_coin, LAYOUT_WITHDRAWCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n02, LAYOUT_N02);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layoutId yields 0, which skips every branch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Bindings are matched only by the root's tag, so a root without one cannot be matched
            // to any class.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_RCW) {
                // The tag must equal this exact string; a view of the right layout id with any
                // other tag is rejected rather than bound with this class.
                if ("layout/rcw_0".equals(tag)) {
                    return new app.databinding.withdraw.history.RcwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rcw is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_WITHDRAWCOIN) {
                if ("layout/withdraw_coin_0".equals(tag)) {
                    return new app.module.withdraw.databinding.WithdrawCoinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for withdraw_coin is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_N02) {
                if ("layout/n02_0".equals(tag)) {
                    return new app.databinding.ItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for n02 is invalid. Received: " + tag);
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
        if ("layout/rcw_0".equals(tag)) {
            return R.layout.rcw;
        }
        if ("layout/withdraw_coin_0".equals(tag)) {
            return R.layout.withdraw_coin;
        }
        if ("layout/n02_0".equals(tag)) {
            return R.layout.n02;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 gets a name; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper and the core wallet withdraw module's mapper are listed so
        // their layouts resolve too; capacity 2 matches the two entries.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.core.ui.wallet.withdraw.DataBinderMapperImpl());
        return result;
    }
}
