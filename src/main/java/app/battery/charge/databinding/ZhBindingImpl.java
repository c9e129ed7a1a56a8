/*
 * Resolves the zh layout's root and seven ID'd views into an eight-slot array once and passes them
 * to ZhBinding; having no variables or observed fields, it never updates the views, and a rebind
 * only clears the dirty flag.
 */
package app.battery.charge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of zh.xml (no variables). */
public class ZhBindingImpl extends ZhBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the seven IDs take slots 1 to 7 in the order ZhBinding's constructor
     * expects.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zh_media_container, 1);
        sViewsWithIds.put(R.id.zh_icon, 2);
        sViewsWithIds.put(R.id.zh_title, 3);
        sViewsWithIds.put(R.id.zh_body, 4);
        sViewsWithIds.put(R.id.zh_image, 5);
        sViewsWithIds.put(R.id.zh_call_to_action, 6);
        sViewsWithIds.put(R.id.zh_click_area, 7);
    }

    @NonNull private final FrameLayout mboundView0;
    /**
     * Nonzero from the start so hasPendingBindings reports work before the first pass.
     */
    private long mDirtyFlags = -1;

    public ZhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ZhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's layout tag after lookup, then calling setRootTag, leaves this
        // binding as the one stored on the root.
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
        // Returns false for every ID, so setting any variable on this binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
