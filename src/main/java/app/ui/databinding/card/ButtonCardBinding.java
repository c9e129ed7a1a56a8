/*
 * Binds a card layout whose root is a ConstraintLayout holding one Button and three TextViews,
 * found by id through viewIndices and handed to the BonusConfig constructor. The binding has no
 * variables and observes no fields, so dirtyFlags is its only state. The constructor and
 * invalidateAll set it and ask for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.ui.databinding.card;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.qgandroidvmk.dchctsapple.R;

import androidx.databinding.DataBindingComponent;

public class ButtonCardBinding extends BonusConfig {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the ids
     * take slots 1 to 4 and the constructor asks for 5 slots.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIndices.put(R.id.eig, 1);
        viewIndices.put(R.id.blw, 2);
        viewIndices.put(R.id.c7v, 3);
        viewIndices.put(R.id.aay, 4);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran and executeBindings has not cleared it yet.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public ButtonCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    // Views found in the layout, at the positions given by viewIndices
    private ButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach BonusConfig out of id order: the Button comes from slot 4 (R.id.aay), then
        // the TextViews from slots 2, 1 and 3.
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view under the key R.id.iv8.
        root.setTag(R.id.iv8, this);
        invalidateAll();
    }
}
