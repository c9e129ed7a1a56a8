/*
 * Fills an array of 13 slots from the inflated tree through mapBindings, with the root at slot 0
 * and each id'd view at the slot given in the id table. The private constructor casts those slots
 * into the parent's fields. With no variables and no observed fields, a rebind only clears the
 * dirty flag.
 */
package app.running.feature.step.reward.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.running.step_reward.view.widget.progress.FloatImageProgressBar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of fragment_step_reward.xml (no variables). */
public class FragmentStepRewardBindingImpl extends FragmentStepRewardBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array and has to match the cast at that index
        // in the private constructor.
        sViewsWithIds.put(R.id.step_reward_back, 1);
        sViewsWithIds.put(R.id.step_reward_stop, 2);
        sViewsWithIds.put(R.id.step_reward_steps, 3);
        sViewsWithIds.put(R.id.step_reward_progress, 4);
        sViewsWithIds.put(R.id.step_reward_slot1, 5);
        sViewsWithIds.put(R.id.step_reward_slot2, 6);
        sViewsWithIds.put(R.id.step_reward_slot3, 7);
        sViewsWithIds.put(R.id.step_reward_slot4, 8);
        sViewsWithIds.put(R.id.step_reward_slot5, 9);
        sViewsWithIds.put(R.id.step_reward_available_guide, 10);
        sViewsWithIds.put(R.id.step_reward_received_guide, 11);
        sViewsWithIds.put(R.id.step_reward_ad, 12);
    }

    @NonNull private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll sets it to 1. Any nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1;

    public FragmentStepRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentStepRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (TextView) bindings[3], (FloatImageProgressBar) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (RelativeLayout) bindings[9], (LottieAnimationView) bindings[10], (LottieAnimationView) bindings[11], (FrameLayout) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag once mapping is done, and then storing this binding on
        // the root, lets DataBindingUtil.getBinding find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags, which both invalidateAll and executeBindings write.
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
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags makes hasPendingBindings answer false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
