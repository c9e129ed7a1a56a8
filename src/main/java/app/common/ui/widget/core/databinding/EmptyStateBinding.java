/*
 * Binding for the empty-state layout that maps six view slots, passes five of them to
 * EmptyStateBaseBinding and keeps the root ConstraintLayout itself. It stores itself on the root
 * under the R.id.iv8 tag key. Because it has no variables or bound expressions, a binding pass
 * only clears its dirty flags.
 */
package app.common.ui.widget.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import lib.binding.BindingComponent;
import net.qgandroidvmk.dchctsapple.R;

public class EmptyStateBinding extends EmptyStateBaseBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.zsb, 1);
        viewIndexes.put(R.id.emptyIv, 2);
        viewIndexes.put(R.id.emptyContent, 3);
        viewIndexes.put(R.id.emptyBtn, 4);
        viewIndexes.put(R.id.xcb, 5);
    }

    public EmptyStateBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent , root , 6 , null, viewIndexes));
    }

    // The views are mapped once and then handed to the base constructor.
    private EmptyStateBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 follow the id map: the progress bar, the image, the content text, the
        // button and the group.
        super(bindingComponent , root ,0 , (AppCompatButton) bindings[4] , (AppCompatTextView) bindings[3] , (Group) bindings[5] , (AppCompatImageView) bindings[2] , (ProgressBar) bindings[1] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keeps the binding on the root under the R.id.iv8 key instead of through setRootTag.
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
        // No observable fields are bound, so no change is handled.
        return false ;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since the layout has no expressions to evaluate again; after
        // this, hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
