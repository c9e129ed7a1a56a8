/*
 * Binds quo.xml with no variables: construction maps the three views that have ids plus the root,
 * and the rebind cycle only moves the dirty flag from 1 back to 0.
 */
package app.ads.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of quo.xml (no variables). */
public class NativeAdBindingImpl extends NativeAdBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order of the NativeAdBinding constructor arguments: media
        // container, image, click view.
        sViewsWithIds.put(R.id.quo_media_container, 1);
        sViewsWithIds.put(R.id.quo_image, 2);
        sViewsWithIds.put(R.id.quo_click_view, 3);
    }

    @NonNull private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public NativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (View) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root FrameLayout's tag is cleared once it has been mapped, and setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected and the caller learns that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed to views; clearing the flag makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
