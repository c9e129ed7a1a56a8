/*
 * Builds the qip binding. mapBindings collects the root FrameLayout and the two views that carry
 * ids into a three-slot array, and the private constructor passes slots 1 and 2 up and keeps slot
 * 0. The layout has no variables or expressions. mDirtyFlags is the only state: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it, each under the instance lock.
 */
package app.main.feature.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of qip.xml (no variables). */
public class ArticleBindingImpl extends ArticleBinding {
    /**
     * The layout has no include tags, so mapBindings has no included bindings to resolve.
     */
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // container takes slot 1 and loading_view slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
    }

    @NonNull private final FrameLayout mboundView0;
    /**
     * Starts at -1, all bits dirty, before the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root here is a FrameLayout, so slot 0 is cast to FrameLayout; the other casts must
        // match the view types declared in qip.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root so
        // that a later bind call returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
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
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only forwards to the base class, because no expression in this layout observes a
        // lifecycle-aware value.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because qip declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because no view value depends on data.
            mDirtyFlags = 0;
        }
    }
}
