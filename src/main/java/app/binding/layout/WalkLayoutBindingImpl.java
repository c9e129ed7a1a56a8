/*
 * Binds the walk home layout, which declares no variables, so its work is bookkeeping. The
 * constructor maps the inflated tree into an eight-slot array, hands the typed views to the parent
 * class and links the included step-card binding as its child. Invalidation, the pending check,
 * the lifecycle owner and execution are all passed on to that child, so a rebind of this layout
 * also runs the step card's pending work.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.running.common.widgets.UserWalletView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of mjf.xml (no variables; the step card is the included binding of bpn.xml). */
public class WalkLayoutBindingImpl extends WalkLayoutBinding {
    @Nullable private static final IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the ScrollView, holds the include of bpn, and that layout's binding lands in
        // slot 2, which the constructor casts to WalkProgressBinding.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"bpn"},
                new int[] {2},
                new int[] {R.layout.bpn});
        // Views with ids go to slots 3 to 7. Slots 0 and 1 are found through their binding tags
        // instead, which is why the constructor clears those two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.walk_setting, 5);
        sViewsWithIds.put(R.id.flight_root, 6);
        sViewsWithIds.put(R.id.flight_start, 7);
    }

    @NonNull private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public WalkLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WalkLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[6], (View) bindings[7], (LinearLayout) bindings[3],
                (ScrollView) bindings[1], (UserWalletView) bindings[4], (WalkProgressBinding) bindings[2], (ImageView) bindings[5]);
        // Makes this binding the container of the step card, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.walkInc);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is this layout's only flag. The child is invalidated as well, so both are
            // rebound on the rebind this requests.
            mDirtyFlags = 0x2L;
        }
        walkInc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, under the lock; the child is asked only when this
            // layout has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return walkInc.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        walkInc.setLifecycleOwner(lifecycleOwner);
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
        // Runs the step card's pending bindings as part of this binding's pass.
        executeBindingsOn(walkInc);
    }
}
