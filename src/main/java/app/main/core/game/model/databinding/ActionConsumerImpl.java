/*
 * Builds the w6l binding from an inflated tree. The constructor walks the tree once with
 * mapBindings, putting each view whose id is listed in sViewsWithIds at a fixed index, and then
 * hands those views to the base constructor. The layout has no variables or expressions, so a
 * rebind only clears mDirtyFlags. Each read and write of the flag holds the instance lock, so the
 * write in invalidateAll and the clear in executeBindings cannot interleave.
 */
package app.main.core.game.model.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of w6l.xml (no variables). */
public class ActionConsumerImpl extends ActionConsumer {
    /**
     * The layout has no include tags, so mapBindings has no included bindings to resolve.
     */
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is kept for the root LinearLayout, and ids 1 to 4 give each named view its slot
        // in the bindings array, which the private constructor reads by the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.action_view, 2);
        sViewsWithIds.put(R.id.red_num_text, 3);
        sViewsWithIds.put(R.id.back_view, 4);
    }

    @NonNull private final LinearLayout mboundView0;
    /**
     * Starts at -1 so that every bit counts as dirty until the constructor's invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1;

    public ActionConsumerImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root at 0 plus the four id-mapped views. Any
        // index in sViewsWithIds must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActionConsumerImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: back view from
        // slot 4, title from 1, action from 2, red count from 3.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served to identify the layout. Clearing it, and then letting
        // setRootTag store this binding on the root, lets DataBindingUtil find this binding on a
        // later bind call instead of building a new one.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings for a later pass.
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
        // Returns false for every id because the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions there is nothing to write to the views, so marking the binding
            // clean is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
