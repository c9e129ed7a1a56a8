/*
 * Binding whose layout is a single AppCompatImageView: mapBindings gets one slot and no id map, so
 * slot 0, which is the root itself, is the image handed to SingleImageBaseBinding.
 */
package app.common.ui.widget.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import lib.binding.BindingComponent;
import net.qgandroidvmk.dchctsapple.R;

public class SingleImageBinding extends SingleImageBaseBinding  {

    public long dirtyFlags = -1L;

    public SingleImageBinding(BindingComponent bindingComponent, View root) {
        // With a null id map only the root is mapped, so the cast of slot 0 requires the root to
        // be an AppCompatImageView.
        super(bindingComponent , root ,0 , (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent , root , 1 , null, null) [0] );
        // The image is the root, so its tag is cleared before setRootTag stores the binding in it;
        // doing these the other way round would drop the binding.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
