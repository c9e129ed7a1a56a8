/*
 * Binds an exercise row: one mapBindings pass finds the picture, title and subtitle by id and
 * stores them in public fields for callers to fill. Nothing is bound through data binding, so
 * invalidateAll and executeBindings only raise and clear the dirty flag.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/**
 * Normally generated: the binding of layout xfy (new_movement_item_home), an exercise of the
 * flagged skin's exercise page: its picture, title and subtitle. No variables.
 */
public class NewMovementItemHomeBinding extends ViewDataBinding {
    /**
     * These ids map to slots 1 to 3 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.movement_item_image, 1);
        VIEW_ID_MAP.put(R.id.movement_item_title, 2);
        VIEW_ID_MAP.put(R.id.movement_item_subtitle, 3);
    }

    public final AppCompatImageView image;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public long dirtyFlags = -1L;

    public NewMovementItemHomeBinding(DataBindingComponent component, View view) {
        // Four slots cover the root and the three mapped views.
        this(component, view, mapBindings(component, view, 4, null, VIEW_ID_MAP));
    }

    private NewMovementItemHomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // The casts assume the layout's widgets have these types. A different widget in the layout
        // would fail here with ClassCastException.
        this.image = (AppCompatImageView) bindings[1];
        this.title = (AppCompatTextView) bindings[2];
        this.subtitle = (AppCompatTextView) bindings[3];
        view.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and requests a rebind. The scheduled executeBindings then clears the
        // flag, because there is nothing to bind.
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
            // Returns true from construction until the scheduled executeBindings zeroes the flag.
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
