/*
 * Binds the wcf layout with no data. mapBindings fills five slots, the four views found by id go
 * to the base class in its argument order, and the constructor's invalidateAll leaves a rebind
 * pending that executeBindings only clears. The dirty flags, guarded by this object's lock, are
 * the only state the methods share.
 */
package app.feature.core.dialog.reward.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of wcf.xml (no variables). */
public class DialogBindingImpl extends DialogBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; these ids fill slots 1 to 4 in the order the base
        // constructor takes them.
        sViewsWithIds.put(R.id.reward_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.result_button, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (CountDownCloseView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's binding tag and then calling setRootTag leaves this binding recorded
        // on the root, so DataBindingUtil can look it up from that view.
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
        // This layout has no variables, so every id is refused.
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
