/*
 * Binds the kjb layout, whose only mapped view is its root FrameLayout. It has no variables or
 * observed fields, so a binding pass just clears the dirty flag.
 */
package com.ad.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Hand-written equivalent of the generated binding implementation of kjb.xml (no variables). */
public class KjbBindingImpl extends KjbBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    /**
     * No views with ids are looked up, so mapBindings fills only slot 0 with the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = null;

    @NonNull private final FrameLayout mboundView0;
    /**
     * All bits set, so the binding starts dirty.
     */
    private long mDirtyFlags = -1;

    public KjbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private KjbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the root's layout tag after mapping; setRootTag then stores this binding on the
        // root view.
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
