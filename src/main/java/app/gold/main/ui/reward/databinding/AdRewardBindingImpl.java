/*
 * Fills the x9q binding's view fields from the inflated tree and keeps nothing but a dirty flag,
 * because the layout declares no variables. The public constructor has mapBindings walk the root
 * into a six-slot array: slot 0 is the root and slots 1 to 5 come from the id table. The private
 * constructor casts those slots into the base fields and settles the root tag. executeBindings
 * then only resets the flag.
 */
package app.gold.main.ui.reward.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.gold.popup.ZoomButton;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of x9q.xml (no variables). */
public class AdRewardBindingImpl extends AdRewardBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, and a view whose id is
     * absent is not captured. The slot numbers must agree with the casts in the private
     * constructor; for example, slot 4 (ad_reward_dismiss) is cast to ZoomButton, so a plain view
     * there would throw ClassCastException.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_reward_count, 1);
        sViewsWithIds.put(R.id.ad_reward_double, 2);
        sViewsWithIds.put(R.id.ad_reward_show_ad, 3);
        sViewsWithIds.put(R.id.ad_reward_dismiss, 4);
        sViewsWithIds.put(R.id.ad_reward_ad, 5);
    }

    @NonNull private final LinearLayout mboundView0;
    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll then sets it to 1. Any
     * nonzero value makes hasPendingBindings return true until executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    public AdRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (ZoomButton) bindings[4], (FrameLayout) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout before setRootTag stores this binding on
        // the root view.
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
        // The layout has no variables, so every id is refused with false.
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
