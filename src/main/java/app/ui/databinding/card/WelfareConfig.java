/*
 * Binds a layout with a RelativeLayout root and passes an ImageView, two TextViews and two plain
 * Views, found by id through viewIndices, to the WallpaperConfig constructor. It has no variables
 * and observes nothing. dirtyFlags is its only state: the constructor and invalidateAll set it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.ui.databinding.card;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

import androidx.databinding.DataBindingComponent;

public class WelfareConfig extends WallpaperConfig {

    /**
     * Slot numbers for mapBindings. Slot 0 is the root, so six slots are asked for.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.goz, 1);
        viewIndices.put(R.id.dtm, 2);
        viewIndices.put(R.id.giz, 3);
        viewIndices.put(R.id.xxz, 4);
        viewIndices.put(R.id.bc_, 5);
    }

    public long dirtyFlags;

    public final RelativeLayout rootLayout;

    public WelfareConfig(DataBindingComponent component, View sourceView) {
        this(component, sourceView, mapBindings(component, sourceView, 6, null, viewIndices));
    }

    // Views found in the layout, at the positions given by viewIndices
    private WelfareConfig(DataBindingComponent component, View sourceView, Object[] bindings) {
        // Order for WallpaperConfig: the ImageView from R.id.goz, TextViews from R.id.dtm and
        // R.id.bc_, then Views from R.id.giz and R.id.xxz.
        super(component, sourceView, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (View) bindings[3], (View) bindings[4]);
        // -1 marks every bit dirty until invalidateAll below sets the field to exactly 1.
        this.dirtyFlags = -1L;

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];

        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Stores this binding on the root view under the key R.id.iv8.
        sourceView.setTag(R.id.iv8, this);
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
            // The value is read under the lock, so it isn't torn by a concurrent invalidateAll or
            // executeBindings.
            long dirtyFlag = this.dirtyFlags;
            return dirtyFlag != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object data, int fieldTag) {
        return false;
    }

}
