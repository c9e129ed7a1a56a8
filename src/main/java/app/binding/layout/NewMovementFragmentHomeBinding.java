/*
 * Binds the flagged skin's exercise page: a single mapBindings pass finds the list and exposes it
 * as recyclerView. No variable or observable is bound, so the dirty flag only records that a
 * rebind was requested until executeBindings clears it.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.qgandroidvmk.dchctsapple.R;

/**
 * Normally generated: the binding of layout asn (new_movement_fragment_home), the flagged skin's
 * exercise page (com.cc.bb.apacket11.movement.view.MovementFragment): the list of the day's
 * exercises. No variables.
 */
public class NewMovementFragmentHomeBinding extends ViewDataBinding {
    /**
     * The list goes to slot 1 of the bindings array; slot 0 is reserved for the root view.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.movement_home_list, 1);
    }

    public final RecyclerView recyclerView;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public NewMovementFragmentHomeBinding(DataBindingComponent component, View view) {
        // Two slots, for the root and the list, filled by one walk over the view tree.
        this(component, view, mapBindings(component, view, 2, null, VIEW_ID_MAP));
    }

    private NewMovementFragmentHomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        // Removes the layout tag that mapBindings matched on, before setRootTag stores the binding
        // on the root.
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
