/*
 * Builds the common_withdraw binding by letting mapBindings walk the inflated tree once and put
 * each view listed in sViewsWithIds into its array slot. Slots 1 to 5 then go to the parent
 * constructor. With no variables, executeBindings only clears the dirty flag, so a rebind changes
 * no view.
 */
package core.feature.main.popularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.ImageView;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of common_withdraw.xml (no variables). */
public class CommonWithdrawBindingImpl extends CommonWithdrawBinding {
    /**
     * The layout has no include tags, so there is no included-layout table.
     */
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its array slot; slot 0 is the root, whose tag is cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.tv_progress, 2);
        sViewsWithIds.put(R.id.tv_withdraw, 3);
        sViewsWithIds.put(R.id.btn_withdraw_now, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until invalidateAll sets the single flag
     * bit.
     */
    private long mDirtyFlags = -1;

    public CommonWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommonWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so later DataBindingUtil lookups on that view return
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by this binding's monitor, the same one hasPendingBindings and
        // executeBindings take, so a 64-bit write is never seen half done.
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
        // Returns false for every id, because the layout has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
