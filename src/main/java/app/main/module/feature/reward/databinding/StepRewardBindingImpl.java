/*
 * Builds the stn binding from an inflated view tree: mapBindings collects the root and the four
 * id'd views into a five-slot array, the private constructor hands slots 1 to 4 to the parent's
 * fields and keeps slot 0, and the root is tagged with this binding. With no variables or observed
 * fields, the dirty flag is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.main.module.feature.reward.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.gold.popup.ZoomButton;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of stn.xml (no variables). */
public class StepRewardBindingImpl extends StepRewardBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot index in the mapBindings array; an id absent from the layout leaves
        // its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
    }

    @NonNull private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public StepRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StepRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ZoomButton) bindings[3], (FrameLayout) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read to place the root at slot 0; setRootTag then
        // stores this binding on the root, so a later bind() on that view returns it.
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
