package app.binding.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Normally generated: the binding of layout yv4 (new_sleep_fragment_tips_dialog), the sleep tips dialog, which
 * com.cc.bb.apacket11.DataBinderMapperImpl maps. A placeholder for the page's own binding. Only the mapper names it and no code reads a
 * view of it, so it holds the root alone.
 */
public class NewSleepFragmentTipsDialogBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public NewSleepFragmentTipsDialogBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        view.setTag(null);
        setRootTag(view);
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
