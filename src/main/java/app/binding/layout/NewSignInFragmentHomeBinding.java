/*
 * Binds the get-up-early page: a single mapBindings pass finds the root layout by its tag and the
 * sign-in button by id, and both are kept as public fields. Setting up the binding marks it dirty
 * and schedules a rebind. setVariable returns false for every id, so no variable can be set on it.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/**
 * Binding of new_sign_in_fragment_home (layout ko3, the health skin's get-up-early page): its sign-in button. No observed data: executeBindings only clears the flags.
 */
public class NewSignInFragmentHomeBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton signInButton;
    /**
     * Shared by all instances and filled once in the static block, before any constructor runs.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root layout (its tag); slot 1 the button, by its id.
        ID_INDEX_MAP.put(R.id.sign_in_home_button, 1);
    }

    public NewSignInFragmentHomeBinding(DataBindingComponent component, View view) {
        // Two slots, matching the highest index in ID_INDEX_MAP plus one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, ID_INDEX_MAP));
    }

    private NewSignInFragmentHomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // Clearing the root's tag removes the marker mapBindings matched on, so setRootTag can
        // then record this binding on the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signInButton = (AppCompatButton) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false tells the base class that no observed field change needs a rebind; the local
     * field count passed up is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
