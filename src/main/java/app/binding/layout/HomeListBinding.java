/*
 * Wraps an inflated layout whose views are found once by ID and passed to RecyclerToolbarBinding
 * as typed fields, while the root ConstraintLayout is kept here. The constructor stores the
 * binding on the root view and calls invalidateAll, which sets one dirty bit and requests a
 * rebind. executeBindings only resets that bit, so hasPendingBindings turns false after the first
 * pass.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import net.qgandroidvmk.dchctsapple.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no observed data: onFieldChange reports every change as unhandled, and executeBindings only
 * clears the flags, so no values are ever applied to the views.
 */
public class HomeListBinding extends RecyclerToolbarBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0, which the
     * constructor casts to the root layout, has no entry here.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    static {
        ID_INDEX_MAP.put(R.id.e62, 1);
        ID_INDEX_MAP.put(R.id.r1r, 2);
        ID_INDEX_MAP.put(R.id.v5a, 3);
        ID_INDEX_MAP.put(R.id.kdg, 4);
    }

    public HomeListBinding(DataBindingComponent component, View view) {
        // 5 is the array size: slot 0 plus the four mapped slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, ID_INDEX_MAP));
    }

    // Takes the views found once by the lookup above
    private HomeListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 tracks no observable fields. Slots 3, 4, 1 and 2 are passed in the order the
        // parent constructor takes them.
        super(component, view, 0, (View) bindings[3], (RecyclerView) bindings[4], (AutoInsetView) bindings[1], (TextToolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the R.id.iv8 key.
        view.setTag(R.id.iv8, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
