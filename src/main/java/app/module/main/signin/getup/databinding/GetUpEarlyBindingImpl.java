/*
 * Implements the get_up_early binding. The constructor finds the page's views by id, hands them to
 * GetUpEarlyBinding and marks everything dirty. setViewModel records the model and sets another
 * dirty bit. executeBindings, run by the library after requestRebind, only clears the flags, since
 * no expression is bound.
 */
package app.module.main.signin.getup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import app.signin.getupearly.GetUpEarlyViewModel;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of get_up_early.xml (variable viewModel, no bound expressions). */
public class GetUpEarlyBindingImpl extends GetUpEarlyBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // In the bindings array, index 1 is the title bar and index 2 the ad container; index 0 is
        // the root.
        sViewsWithIds.put(R.id.signin_getup_bar, 1);
        sViewsWithIds.put(R.id.signin_getup_ad, 2);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public GetUpEarlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GetUpEarlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the ad container first, so the array is read as 2 and then 1;
        // swapping these casts would fail at runtime.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TextToolbar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. setViewModel then ORs in 0x1, so after both calls the
            // flags read 0x3 until executeBindings sets them to 0.
            mDirtyFlags = 0x2L;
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
        // The variable id is not checked. Any null or GetUpEarlyViewModel is taken as viewModel,
        // and any other object is refused with false.
        if (variable == null || variable instanceof GetUpEarlyViewModel) {
            setViewModel((GetUpEarlyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GetUpEarlyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
