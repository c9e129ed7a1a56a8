/*
 * Binds a list screen layout with no variables and no observed fields: it maps five slots, passes
 * slots 1 to 4 to RecyclerToolbarAltBinding and keeps slot 0 as the root ConstraintLayout.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears that bit, so
 * no view is ever written by this class.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

public class RecyclerBinding extends RecyclerToolbarAltBinding {

    public final ConstraintLayout rootLayout;

    // Bits of the bindings that still have to be applied.
    public long dirtyFlags = -1L;

    /**
     * Covers slots 1 to 4; slot 0, read as rootLayout, has no entry.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
            VIEW_ID_MAP.put(R.id.e62, 1);
            VIEW_ID_MAP.put(R.id.r1r, 2);
            VIEW_ID_MAP.put(R.id.v5a, 3);
            VIEW_ID_MAP.put(R.id.kdg, 4);
    }



    public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    // Takes the views found once by mapBindings, indexed as in VIEW_ID_MAP.
    private RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Superclass parameter order is a plain View, the RecyclerView, the AutoInsetView and the
        // toolbar, taken from slots 3, 4, 1 and 2.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
                , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);
        // Stores this binding on the root view under key R.id.iv8.
        root.setTag(R.id.iv8, this);
        invalidateAll();
    }


    // Marks every binding as dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    // Whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, since this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingChange) {
        return false;
    }

    // No bindings to apply; only clears the dirty flags.
    @Override
    protected void executeBindings() {

        // Leaves hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
