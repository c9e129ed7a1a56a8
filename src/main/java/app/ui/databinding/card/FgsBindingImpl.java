/*
 * Binds the fgs layout, which has no variables. The constructor finds the views by id, hands them
 * to the parent's fields and schedules a first rebind. With no variable and no observed field, a
 * rebind only clears the dirty flag, and setVariable and onFieldChange return false for every
 * input.
 */
package app.ui.databinding.card;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of fgs.xml (no variables). */
public class FgsBindingImpl extends FgsBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so these ids take slots 1 to 7.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.discount_view, 2);
        sViewsWithIds.put(R.id.old_price_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.desc_view, 5);
        sViewsWithIds.put(R.id.button1, 6);
        sViewsWithIds.put(R.id.button2, 7);
    }

    /**
     * 0x1 means a full rebind is pending; executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1;

    public FgsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FgsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings; hasPendingBindings stays true until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so callers on different threads
        // see a consistent value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind posts executeBindings for a later frame rather than running it now.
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field is observed and no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written into the views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
