/*
 * Binds a sign-in dialog layout with no variables. mapBindings collects the root FrameLayout into
 * slot 0 and the views with ids signin_dialog_close and signin_dialog_confirm into slots 1 and 2,
 * which the constructor passes to ActionConsumer as plain Views. The dirty flag only records a
 * pending rebind: invalidateAll sets it and asks for one, executeBindings clears it, and nothing
 * is bound.
 */
package shared.feature.core.signin.data.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;

import app.signin.binding.ActionConsumer;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of ki4.xml (no variables). */
public class TertiarySigninBinding extends ActionConsumer {
    /**
     * No included layouts, so mapBindings only fills the root and the two id slots.
     */
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The close view goes to slot 1 and the confirm view to slot 2. With the root in slot 0,
        // mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.signin_dialog_close, 1);
        sViewsWithIds.put(R.id.signin_dialog_confirm, 2);
    }

    @NonNull private final FrameLayout mboundView0;
    /**
     * -1 has every bit set, so the binding is dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public TertiarySigninBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TertiarySigninBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: there are no observable fields, so onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the initial -1 to the single bit 0x1; any nonzero value means a rebind is
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that guards every write of mDirtyFlags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
