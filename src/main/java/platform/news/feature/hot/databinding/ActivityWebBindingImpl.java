/*
 * Concrete binding for activity_web. The base class maps the inflated tree into nine slots, and
 * the constructor casts them to the root, the six views with ids and the two include bindings. The
 * includes are registered as contained bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to them, so the whole tree rebinds and observes together.
 * There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package platform.news.feature.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of activity_web.xml (no variables). */
public class ActivityWebBindingImpl extends ActivityWebBinding {
    @Nullable private static final IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sIncludes = new IncludedLayouts(9);
        // Both includes sit under the root in slot 0 and land in slots 7 and 8, after the six
        // views with ids in slots 1 to 6. That makes the 9 passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"web_error", "web_loading"}, new int[] {7, 8}, new int[] {R.layout.web_error, R.layout.web_loading});
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.reload_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.content_container, 6);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on this slot order. A change to the layout's ids or includes must move
        // the indices here and in the static table together.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ProgressBar) bindings[4], (WebView) bindings[5], (FrameLayout) bindings[6], (WebErrorBinding) bindings[7], (WebLoadingBinding) bindings[8]);
        // Registering the includes routes their rebind requests through this binding.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.ownerV);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        errorLayout.invalidateAll();
        ownerV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either include counts as pending for the whole layout.
        if (errorLayout.hasPendingBindings()) return true;
        if (ownerV.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that both included bindings use the reader's lifecycle owner.
        errorLayout.setLifecycleOwner(lifecycleOwner);
        ownerV.setLifecycleOwner(lifecycleOwner);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
