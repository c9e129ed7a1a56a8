/*
 * Binding for a wallet layout that maps five slots. Slots 1 to 4 go to WalletBaseBinding as an
 * AutoInsetView, an inner ConstraintLayout, a text view and a UserWalletView, while the root in
 * slot 0 is kept here. It stores itself on the root under R.id.iv8 and, with no expressions, only
 * clears its dirty flags when bindings run.
 */
package app.common.ui.widget.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;
import lib.binding.BindingComponent;

import net.qgandroidvmk.dchctsapple.R;

public class WalletBinding extends WalletBaseBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.e62, 1);
        viewIndexes.put(R.id.r1r, 2);
        viewIndexes.put(R.id.dip, 3);
        viewIndexes.put(R.id.z52, 4);
    }

    public WalletBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent , root , 5 , null, viewIndexes));
    }

    // The views are mapped once and then handed to the base constructor.
    private WalletBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent , root ,0 , (AutoInsetView) bindings[1] , (ConstraintLayout) bindings[2] , (AppCompatTextView) bindings[3] , (UserWalletView) bindings[4] );
        // The root is a different ConstraintLayout from the one in slot 2 that was handed to the
        // base.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // There is nothing to apply, so clearing the flags is the whole pass; a later
        // invalidateAll sets bit 0x1 and requests another pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
