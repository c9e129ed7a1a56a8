/*
 * Builds the swl binding by collecting its views into an eight-slot array and handing slots 1 to 7
 * to PopBinding. The root FrameLayout sits in slot 0 and is kept privately. There are no
 * variables, so binding work is reduced to a dirty flag: the constructor raises it through
 * invalidateAll, and executeBindings lowers it.
 */
package app.gold.module.dialog.reward.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.gold.popup.ZoomButton;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of swl.xml (no variables). */
public class PopBindingImpl extends PopBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each view id the slot that mapBindings fills, from 1 to 7. The numbers must match the
     * casts below; for example, close_button is slot 6 and is cast to ImageView.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.count_text, 3);
        sViewsWithIds.put(R.id.amount_text, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }

    @NonNull private final FrameLayout mboundView0;
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. hasPendingBindings reports
     * any nonzero value as pending.
     */
    private long mDirtyFlags = -1;

    public PopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root and slots 1 to 7 are the ids in sViewsWithIds. No
        // layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong type under one of these ids fails here with ClassCastException when
        // the binding is created, not later when it is used.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ZoomButton) bindings[5], (ImageView) bindings[6], (FrameLayout) bindings[7]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a rebind even though executeBindings has nothing to write, so the pending state
        // set here is cleared on the next pass.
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
        // No variable is declared, so every id is refused.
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
