/*
 * Binds the popup result page, which has no variables or observed fields. The constructor collects
 * the views by id in one pass. The dirty flag only records whether the one empty rebind has run.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of hf_popup_scenes_result.xml (no variables). */
public class PopupScenesResultBindingImpl extends PopupScenesResultBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers in the array that mapBindings fills: 1 animation, 2 footer, 3 summary. Slot 0
     * is the root, so the array has 4 slots.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hf_result_animation, 1);
        sViewsWithIds.put(R.id.hf_result_footer, 2);
        sViewsWithIds.put(R.id.hf_result_summary, 3);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public PopupScenesResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopupScenesResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots above and the order of the superclass parameters;
        // swapping the footer and summary ids would swap the two TextViews.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag used to pick this binding; setRootTag then stores the binding on
        // the root so later lookups find it directly.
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
            // There are no expressions to apply; clearing the flag is all it takes for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }
}
