/*
 * Builds the count dialog's binding from an inflated root. mapBindings walks the tree once into a
 * two-slot array: slot 0 holds the root FrameLayout and slot 1 the view with id act_end_btn, which
 * becomes actEndBtn. With no variables or observed fields, a binding pass only clears the dirty
 * flag.
 */
package app.run.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of run_mine_dialog.xml (no variables). */
public class RunMineDialogBindingImpl extends RunMineDialogBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot index; the size 2 given to mapBindings must cover the root at 0
        // and this highest index, 1.
        sViewsWithIds.put(R.id.act_end_btn, 1);
    }

    @NonNull private final FrameLayout mboundView0;
    /**
     * All bits are set, so a fresh binding reports pending bindings until the constructor's
     * invalidateAll and the first executeBindings have run.
     */
    private long mDirtyFlags = -1;

    public RunMineDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RunMineDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag that carried the layout name; setRootTag then stores this binding
        // on the root so DataBindingUtil can find it again for the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit covers the whole layout; requestRebind schedules the pass rather than
            // running it now.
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
        // No variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into views; clearing the flag under the same lock is what makes
        // hasPendingBindings report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
