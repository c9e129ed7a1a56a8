/*
 * Builds the wallet page binding by finding the ad container and wrapping the content view in a
 * PurseContentBinding. The content binding is registered as contained, so invalidating, checking
 * and executing this binding also reach it, and the page declares no variables of its own.
 */
package core.module.running.purse.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of the wallet page (layout fragment_purse). */
public class FragmentPurseBindingImpl extends FragmentPurseBinding {
    /**
     * -1 until invalidateAll sets the single flag bit.
     */
    private long mDirtyFlags = -1;

    public FragmentPurseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views are found by id anywhere under root, not through a slot table.
        super(bindingComponent, root, 0,
                (FrameLayout) root.findViewById(R.id.ad_container),
                new PurseContentBinding(bindingComponent, root.findViewById(R.id.content)));
        // Makes this binding the container of content, so the rebind requests of content go up to
        // this binding.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // One call marks both this binding and content dirty.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this flag or the content's flag is set.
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
        // Runs the content's pass inside this one, so content is clean once the outer pass ends.
        executeBindingsOn(content);
    }
}
