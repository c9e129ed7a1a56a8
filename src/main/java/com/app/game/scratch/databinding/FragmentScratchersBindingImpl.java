/*
 * Wires the scratch-card page's binding. It wraps the card area's view in its own binding and
 * finds the toolbar and fly container by id. Invalidation, pending checks and execution are passed
 * on to the card binding, since the page itself has no variables or observed fields.
 */
package com.app.game.scratch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.qgandroidvmk.dchctsapple.R;

import support.view.binding.scratchers.databinding.ScratchersContentBindingImpl;

/** Hand-written equivalent of the generated binding implementation of the scratch-card page (layout fragment_scratchers). */
public class FragmentScratchersBindingImpl extends FragmentScratchersBinding {
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FragmentScratchersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                new ScratchersContentBindingImpl(bindingComponent, root.findViewById(R.id.content)),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.fly_container));
        // Marks this binding as the card binding's container, so a rebind the card requests is
        // routed through this page binding.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return content.hasPendingBindings();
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
            mDirtyFlags = 0;
        }
        // Clears this page's flag first, then runs the card binding's own pending work; the page
        // itself has no expressions to apply.
        executeBindingsOn(content);
    }
}
