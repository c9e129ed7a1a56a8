/*
 * Finds the k60 views at construction and keeps the two included bindings in step with this one.
 * mapBindings fills a six-slot array. Slot 0 is the root LinearLayout, slots 3 and 4 hold the
 * included error and empty bindings, and the other slots hold views found by id. With no
 * variables, executeBindings only clears the dirty flag. Invalidation, pending checks and the
 * lifecycle owner are passed on to both included bindings.
 */
package app.core.apiimpl.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewpager.widget.ViewPager;
import app.news.databinding.NewsEmptyBinding;
import com.google.android.material.tabs.TabLayout;
import platform.news.feature.hot.databinding.WebErrorBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of k60.xml (no variables). */
public class NewsMultiBindingImpl extends NewsMultiBinding {
    @Nullable private static final IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sIncludes = new IncludedLayouts(6);
        // Both includes hang off the root (index 0): web_error goes to slot 3 and news_empty to
        // slot 4, in that order.
        sIncludes.setIncludes(0, new String[] {"web_error", "news_empty"}, new int[] {3, 4}, new int[] {R.layout.web_error, R.layout.news_empty});
        // tab_layout, loading_view and view_pager land in slots 1, 2 and 5, matching the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    @NonNull private final LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1;

    public NewsMultiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewsMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ProgressBar) bindings[2], (WebErrorBinding) bindings[3], (NewsEmptyBinding) bindings[4], (ViewPager) bindings[5]);
        // Registering the included bindings makes them rebind along with this one.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.emptyState);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been matched, and setRootTag then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means work is pending; 1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        errorLayout.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either included binding also counts as pending here.
        if (errorLayout.hasPendingBindings()) return true;
        if (emptyState.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is the whole of the work.
            mDirtyFlags = 0;
        }
    }
}
