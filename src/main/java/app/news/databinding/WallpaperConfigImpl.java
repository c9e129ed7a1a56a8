/*
 * Binds layout in0 with no variables: views are found once at construction, and invalidation,
 * pending checks and the lifecycle owner are passed on to the two included layouts.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import platform.news.feature.hot.databinding.WebErrorBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of in0.xml (no variables). */
public class WallpaperConfigImpl extends WallpaperConfig {
    @Nullable private static final IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five slots: 0 is the root, 1 and 2 the included error and empty layouts, 3 and 4 the
        // refresh layout and list; the private constructor casts by these same indexes.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"web_error", "news_empty"}, new int[] {1, 2}, new int[] {R.layout.web_error, R.layout.news_empty});
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public WallpaperConfigImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WallpaperConfigImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebErrorBinding) bindings[1], (NewsEmptyBinding) bindings[2], (XSwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
        // Marks this binding as the container of the included ones, so their rebind requests go to
        // it.
        setContainedBinding(this.errorView);
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the tree walk used, then setRootTag stores this binding on the root for
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated as well, so hasPendingBindings stays true until
        // they have rebound too.
        errorView.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (errorView.hasPendingBindings()) return true;
        if (emptyLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layouts share this binding's lifecycle owner.
        errorView.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply: invalidateAll's 1 becomes 0 here, leaving only the included layouts
        // able to keep bindings pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
