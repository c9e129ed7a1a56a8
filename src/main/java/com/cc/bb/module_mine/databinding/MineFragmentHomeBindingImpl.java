/*
 * The concrete binding for the Mine tab layout, which has no variables. The static table maps the
 * four view ids to slots 1 to 4, and mapBindings fills a five-slot array with the root in slot 0.
 * The private constructor then casts each slot into the parent's fields. The dirty-flag methods
 * keep the usual rebind cycle running, but executeBindings has nothing to set, so a rebind only
 * clears the flag.
 */
package com.cc.bb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of mine_fragment_home.xml (no variables; the included withdraw block is bound by its own binding). */
public class MineFragmentHomeBindingImpl extends MineFragmentHomeBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the casts in the private constructor: slot 1 is a
        // TextView, slot 2 the included view handed to MineIncWithdrawBinding.bind, slot 3 a
        // RecyclerView and slot 4 a TextView. A mismatch throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_gold_tv, 1);
        sViewsWithIds.put(R.id.mine_inc, 2);
        sViewsWithIds.put(R.id.mine_money_rv, 3);
        sViewsWithIds.put(R.id.mine_money_tv, 4);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public MineFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four ids. The array must be at least one longer than the highest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MineFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable is watched.
        super(bindingComponent, root, 0, (TextView) bindings[1], MineIncWithdrawBinding.bind((View) bindings[2]), (RecyclerView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, which is how DataBindingUtil finds the
        // binding for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock, because flags may be read and written from
            // different threads. requestRebind then schedules executeBindings.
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
        // No variable id is accepted, so every set attempt reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
