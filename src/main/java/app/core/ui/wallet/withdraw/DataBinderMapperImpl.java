/*
 * Answers DataBindingUtil's lookups for seven layouts. getDataBinder turns a layout resource id
 * into a small local number, checks the root view's tag and constructs the matching binding
 * implementation; getLayoutId maps a tag back to its layout. Unknown layouts give null or 0, and
 * collectDependencies adds the base adapters' mapper to be asked alongside this one.
 */
package app.core.ui.wallet.withdraw;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the module's layouts (fragment_withdraw_his, fragment_wallet, the tier item blu, the history line wu8; the rpg mine page xce, its sign cell aj2, the rpg ad container bo3) to their binding classes by the root view's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean a layout this mapper does not handle.
     */
    private static final int LAYOUT_FRAGMENTWITHDRAWHIS = 1;
    private static final int LAYOUT_FRAGMENTWALLET = 2;
    private static final int LAYOUT_BLU = 3;
    private static final int LAYOUT_WU8 = 4;
    private static final int LAYOUT_XCE = 5;
    private static final int LAYOUT_AJ2 = 6;
    private static final int LAYOUT_BO3 = 7;
    /**
     * Initial capacity 7, one entry per layout in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_his, LAYOUT_FRAGMENTWITHDRAWHIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blu, LAYOUT_BLU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wu8, LAYOUT_WU8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xce, LAYOUT_XCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aj2, LAYOUT_AJ2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bo3, LAYOUT_BO3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.blu gives 3 and selects the StatusViewsImpl branch. An unlisted id
        // gives 0, skips every branch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout's root must carry its layout tag to be checked. If the tag is
            // missing, this throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTWITHDRAWHIS) {
                // The tag must name this same layout. A mismatch throws with the received tag
                // rather than building the wrong binding class.
                if ("layout/fragment_withdraw_his_0".equals(tag)) {
                    return new app.core.ui.wallet.withdraw.databinding.FragmentWithdrawHisBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdraw_his is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTWALLET) {
                if ("layout/fragment_wallet_0".equals(tag)) {
                    // The layout and the class live in different packages; only this tag check
                    // ties fragment_wallet to WalletBindingImpl.
                    return new app.rpg.main.ui.page.databinding.WalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_BLU) {
                if ("layout/blu_0".equals(tag)) {
                    return new app.ui.databinding.StatusViewsImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for blu is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_WU8) {
                if ("layout/wu8_0".equals(tag)) {
                    return new app.ui.databinding.InfoViewsImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wu8 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_XCE) {
                if ("layout/xce_0".equals(tag)) {
                    return new app.rpg.main.mine.module.databinding.FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for xce is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_AJ2) {
                if ("layout/aj2_0".equals(tag)) {
                    return new app.rpg.main.mine.module.databinding.SignItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for aj2 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_BO3) {
                if ("layout/bo3_0".equals(tag)) {
                    return new app.ui.common.container.layout.databinding.ActivityContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bo3 is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout, so this mapper builds no binding over several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unrecognised tag.
        if (tag == null) {
            return 0;
        }
        // Mirrors getDataBinder's tag checks: each accepted tag returns its layout resource, so
        // layout/wu8_0 gives R.layout.wu8.
        if ("layout/fragment_withdraw_his_0".equals(tag)) {
            return R.layout.fragment_withdraw_his;
        }
        if ("layout/fragment_wallet_0".equals(tag)) {
            return R.layout.fragment_wallet;
        }
        if ("layout/blu_0".equals(tag)) {
            return R.layout.blu;
        }
        if ("layout/wu8_0".equals(tag)) {
            return R.layout.wu8;
        }
        if ("layout/xce_0".equals(tag)) {
            return R.layout.xce;
        }
        if ("layout/aj2_0".equals(tag)) {
            return R.layout.aj2;
        }
        if ("layout/bo3_0".equals(tag)) {
            return R.layout.bo3;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, _all; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A one-element list holding the base adapters' mapper, so its bindings are looked up
        // together with this module's.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
