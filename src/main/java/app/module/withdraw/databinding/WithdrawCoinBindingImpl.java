/*
 * Implements the coin withdraw page's binding. mapBindings fills a nine-slot array from the
 * inflated tree using the id table. The constructor packs slots 1 and 2 into a Welfare and the
 * other six into a WelfareConfig. With no variables or expressions, the dirty flags only mark the
 * first bind as pending.
 */
package app.module.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of withdraw_coin.xml (no variables). */
public class WithdrawCoinBindingImpl extends WithdrawCoinBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the coin total texts; slots 3 to 8 feed WelfareConfig.
        sViewsWithIds.put(R.id.wc_amount_text, 1);
        sViewsWithIds.put(R.id.wc_second_text, 2);
        sViewsWithIds.put(R.id.wc_withdraw_button, 3);
        sViewsWithIds.put(R.id.wc_recycler_view, 4);
        sViewsWithIds.put(R.id.wc_click_handler_view, 5);
        sViewsWithIds.put(R.id.wc_coin_list_view, 6);
        sViewsWithIds.put(R.id.wc_ad_button, 7);
        sViewsWithIds.put(R.id.wc_ad_container, 8);
    }

    @NonNull private final ScrollView mboundView0;
    private long mDirtyFlags = -1;

    public WithdrawCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WithdrawCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // WelfareConfig's parameter order differs from slot order: it reads slots 4, 3, 7, 5, 6
        // and 8, so the recycler view comes first and the withdraw button second. Matching each
        // slot number to its id above is what keeps every cast right.
        super(bindingComponent, root, 0,
                new Welfare((TextView) bindings[1], (TextView) bindings[2]),
                new WelfareConfig((RecyclerView) bindings[4], (View) bindings[3], (View) bindings[7], (View) bindings[5],
                        (CommonWithdrawView) bindings[6], (FrameLayout) bindings[8]));
        // The root here is a ScrollView, unlike the LinearLayout roots of the other pages.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every set is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
