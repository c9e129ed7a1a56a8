/*
 * Binds layout rcn with no variables: the views are found once, at construction, and binding later
 * only clears a dirty flag. The two included layouts get their own bindings, and invalidation,
 * pending checks and the lifecycle owner are passed on to them.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import platform.news.feature.hot.databinding.WebErrorBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of rcn.xml (no variables). */
public class CommonWithdrawBindingImpl extends CommonWithdrawBinding {
    @Nullable private static final IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven slots: 0 is the root, 1 to 4 the views with ids, 5 and 6 the included error and
        // empty layouts; these indexes must match the casts in the private constructor.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"web_error", "news_empty"}, new int[] {5, 6}, new int[] {R.layout.web_error, R.layout.news_empty});
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public CommonWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array by these tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommonWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (XSwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4], (WebErrorBinding) bindings[5], (NewsEmptyBinding) bindings[6]);
        // Marks this binding as the container of the included ones, so their rebind requests go to
        // it.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the tree walk relied on; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough since nothing here is bound; a new instance starts at -1,
            // every bit set, until this runs.
            mDirtyFlags = 0x1L;
        }
        errorLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (errorLayout.hasPendingBindings()) return true;
        if (emptyLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply: invalidateAll's 1 becomes 0 here, so hasPendingBindings turns false
        // unless an included layout is still pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
