/*
 * Binds a detail page whose root ConstraintLayout holds a NestedScrollView that includes the ot4
 * layout, plus a FrameLayout found by id. The binding of ot4 becomes contentBinding. The page has
 * no variables of its own and leans on contentBinding: invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to it, and executeBindings clears this binding's flags, then runs the
 * included binding's pending pass. A change reported by contentBinding under field id 0 sets bit 0
 * of dirtyFlags and returns true.
 */
package app.ui.databinding.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class DetailPageBinding extends BaseDetailBinding {
    /**
     * Four binding slots: 0 is the root, 1 the NestedScrollView, 2 the included binding and 3 the
     * FrameLayout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIndices;
    public final ConstraintLayout inputItem;
    // Bit 0 marks a change in the included content binding
    public long dirtyFlags;
    public final NestedScrollView newsList;

    static {
        // Within the view in slot 1, the include of layout ot4 is placed in slot 2.
        includedLayouts.setIncludes(1, new String[]{"ot4"}, new int[]{2}, new int[]{R.layout.ot4});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.o1f, 3);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This runs whatever the flags were, so the included binding executes anything pending
        // each time this one does.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, apart from bit 0 used for content changes. An invalidate followed by a
            // content change leaves 2 | 1 = 3, and executeBindings clears both bits.
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated too, so its own bindings are redone on its next
        // pass.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here as well.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        this.contentBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is contentBinding, the single observed field counted by the 1 passed to
        // the super constructor.
        switch (localFieldId) {
            case 0:
                return onChangeContentBinding((DetailContentBinding) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContentBinding(DetailContentBinding localFieldId, int fieldId) {
        // Only field id 0 counts as a change. Other ids return false and leave the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public DetailPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndices));
    }

    // Views found in the layout, at the positions given by viewIndices and includedLayouts
    private DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields. Slot 3 supplies the FrameLayout and slot 2 the
        // included binding.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (DetailContentBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.inputItem = constraintLayout;
        constraintLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        this.newsList = nestedScrollView;
        nestedScrollView.setTag(null);
        // Links the included binding to this one when mapBindings produced it.
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        // Stores this binding on the root view under the key R.id.iv8.
        root.setTag(R.id.iv8, this);
        invalidateAll();
    }
}
