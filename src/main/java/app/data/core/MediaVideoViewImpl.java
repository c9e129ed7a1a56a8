/*
 * Builds the bfx binding, whose root is a LinearLayout. mapBindings collects the root and three id
 * views into a four-slot array, and the private constructor casts slots 1 to 3 into the superclass
 * fields. With no variables, the rebind cycle only toggles a dirty flag: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it.
 */
package app.data.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of bfx.xml (no variables). */
public class MediaVideoViewImpl extends MediaVideoView {
    /**
     * No included layouts, so mapping creates no child bindings.
     */
    @Nullable private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot: label 1, image 2, header 3; slot 0 is the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.header_view, 3);
    }

    /**
     * Cast as LinearLayout, so the layout's root element must be one.
     */
    @NonNull private final LinearLayout mboundView0;
    /**
     * -1 sets all bits, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1;

    public MediaVideoViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MediaVideoViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be an ImageView and slots 1 and 3 TextViews, or the casts throw.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Same result as returning mDirtyFlags != 0: true after invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner straight to ViewDataBinding; with no variables there is no LiveData
        // here for it to observe.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells callers that no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
