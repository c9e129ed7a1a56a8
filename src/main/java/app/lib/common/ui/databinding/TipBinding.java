/*
 * Binds ipa.xml, whose root is the wallet container and whose gold text view sits at index 1. No
 * values are bound: executeBindings only clears the flag that invalidateAll sets, and
 * onFieldChange ignores every change.
 */
package app.lib.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.databinding.CommonUserWalletBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding of ipa.xml (the root is the container). */
public class TipBinding extends CommonUserWalletBinding {

    private static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        // The root takes index 0 and the gold text takes index 1.
        viewIndexes.put(R.id.walletGoldText, 1);
    }

    public TipBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the length of the bindings array, covering indexes 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private TipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, because nothing is registered for change callbacks.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        // Clears the tag that mapBindings used to find the root.
        this.container.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
