/*
 * Implements the water page's binding. The static table gives each of the eight views an array
 * slot, and the constructor lets mapBindings fill the slots from the inflated tree. It hands them
 * to WaterBinding and marks a first bind as pending. executeBindings later only clears the dirty
 * flags, since no variable or expression is bound.
 */
package app.module.main.water.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of water.xml (no variables). */
public class WaterBindingImpl extends WaterBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order of the WaterBinding constructor's view parameters, from
        // the ad container to the title; slot 0 is the root.
        sViewsWithIds.put(R.id.jf_water_ad, 1);
        sViewsWithIds.put(R.id.jf_water_add, 2);
        sViewsWithIds.put(R.id.jf_water_progress, 3);
        sViewsWithIds.put(R.id.jf_water_list, 4);
        sViewsWithIds.put(R.id.jf_water_title_bar, 5);
        sViewsWithIds.put(R.id.jf_water_count, 6);
        sViewsWithIds.put(R.id.jf_water_percent, 7);
        sViewsWithIds.put(R.id.jf_water_title, 8);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public WaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (View) bindings[3], (RecyclerView) bindings[4], (TextToolbar) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After mapping, the root's layout tag is cleared and setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because it only records that the first bind is pending.
            // hasPendingBindings reports true until executeBindings sets the flags to 0.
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
