/*
 * Binding for a RelativeLayout-rooted image layout. Unlike the other concrete bindings here, it
 * takes an androidx DataBindingComponent rather than a BindingComponent. It maps three slots,
 * gives the image and text views to ImageOnlyBaseBinding and keeps the root itself. It has no
 * expressions, so a binding pass only clears the dirty flags.
 */
package app.common.ui.widget.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import net.qgandroidvmk.dchctsapple.R;

public class RelativeImageBinding extends ImageOnlyBaseBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.xuu, 1);
        viewIndexes.put(R.id.bf, 2);
    }

    public RelativeImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent , root , 3 , null, viewIndexes));
    }

    // The views are mapped once and then handed to the base constructor.
    private RelativeImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the R.id.xuu view, is the image and slot 2 is the text view.
        super(bindingComponent , root ,0 , (ImageView) bindings[1] , (TextView) bindings[2] );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding as the root's tag.
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as unhandled.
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
