package app.main.module.common.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/**
 * Normally generated: the binding of layout fragment_card, which com.mc.cpyr.running.common.DataBinderMapperImpl maps; a layout of the running common module. Only the mapper
 * names it and no code reads a view of it, so it holds the root alone.
 */
public class FragmentCardBindingImpl extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public FragmentCardBindingImpl(DataBindingComponent component, View view) {
        super(component, view, 0);
        view.setTag(null);
        view.setTag(R.id.iv8, this);
        invalidateAll();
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int sub) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
