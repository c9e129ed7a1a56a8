/*
 * Builds the step_home binding from a view tree. The public constructor has mapBindings sort the
 * views into a seven-slot array: slot 0 holds the root LinearLayout and slots 1 to 6 hold the
 * views listed by id. The private constructor hands slots 1 to 6 to StepBinding in order. The
 * layout binds no variable and watches no field, so a rebind only clears the dirty flag, and the
 * views keep whatever callers set on them.
 */
package app.walk.core.module.step.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of step_home.xml (no variables). */
public class StepBindingImpl extends StepBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot mapBindings fills, which the casts in the private
        // constructor then read; changing one means changing the other.
        sViewsWithIds.put(R.id.step_home_bar, 1);
        sViewsWithIds.put(R.id.step_home_count, 2);
        sViewsWithIds.put(R.id.step_home_distance, 3);
        sViewsWithIds.put(R.id.step_home_duration, 4);
        sViewsWithIds.put(R.id.step_home_days, 5);
        sViewsWithIds.put(R.id.step_home_ad, 6);
    }

    @NonNull private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a new binding reports pending bindings until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1;

    public StepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextToolbar) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5], (FrameLayout) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read. setRootTag then stores this binding on the
        // root, where DataBindingUtil looks for it when the same view is bound again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses; requestRebind then schedules executeBindings.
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
        // The layout has no variables, so every variable id is refused.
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
