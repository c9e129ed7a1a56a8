/*
 * Binding for a layout with three text views under a root ConstraintLayout. It maps four slots,
 * passes them to BindingBase and stores itself on the root under the R.id.iv8 key. It has no
 * expressions, so a binding pass just clears the dirty flags.
 */
package app.common.ui.widget.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lib.binding.BindingComponent;
import net.qgandroidvmk.dchctsapple.R;

public class ThreeViewBinding extends BindingBase  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.dip, 1);
        viewIndexes.put(R.id.vsx, 2);
        viewIndexes.put(R.id.v2d, 3);
    }

    public ThreeViewBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent , root , 4 , null, viewIndexes));
    }

    // The views are mapped once and then handed to the base constructor.
    private ThreeViewBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 1, then the root in slot 0, then slot 3 before slot 2; this order
        // decides which text view each base parameter holds.
        super(bindingComponent , root ,0 , (AppCompatTextView) bindings[1] , (ConstraintLayout) bindings[0] , (AppCompatTextView) bindings[3] , (AppCompatTextView) bindings[2] );
        this.rootLayout.setTag(null);
        root.setTag(R.id.iv8, this);
        invalidateAll();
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
        // Clears the flags set by invalidateAll, so hasPendingBindings then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
