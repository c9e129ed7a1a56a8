/*
 * Binds the step-card layout, which declares no variables. The constructor maps the tree into a
 * fifteen-slot array, with slot 0 as the root LinearLayout and slots 1 to 14 as the views with
 * ids, and passes them to the parent class in its parameter order. A single dirty bit records
 * whether a rebind is pending, and executing bindings only clears it, since nothing is bound into
 * the views.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.running.common.widgets.WalkArcProgressView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of bpn.xml (no variables); the layout holds only the fourteen views the binding keeps, the others are passed as null. */
public class WalkProgressBindingImpl extends WalkProgressBinding {
    /**
     * No include tags exist here, so mapBindings walks the tree for ids and binding tags only.
     */
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot, and the casts in the constructor depend on these indexes, so a
        // new id needs a new slot and a count above 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_label, 1);
        sViewsWithIds.put(R.id.icon_one, 2);
        sViewsWithIds.put(R.id.icon_two, 3);
        sViewsWithIds.put(R.id.icon_three, 4);
        sViewsWithIds.put(R.id.icon_four, 5);
        sViewsWithIds.put(R.id.icon_five, 6);
        sViewsWithIds.put(R.id.value_one, 7);
        sViewsWithIds.put(R.id.value_two, 8);
        sViewsWithIds.put(R.id.value_three, 9);
        sViewsWithIds.put(R.id.value_four, 10);
        sViewsWithIds.put(R.id.walk_progress, 11);
        sViewsWithIds.put(R.id.progress_container, 12);
        sViewsWithIds.put(R.id.caption_one, 13);
        sViewsWithIds.put(R.id.caption_two, 14);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public WalkProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WalkProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing observable is bound. The arguments follow the parent
        // constructor's parameter order, and the nulls fill the parameters that no slot supplies;
        // for example, the fourth argument sits between the views of slot 2 and slot 3.
        super(bindingComponent, root, 0,
                null,
                (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[2],
                null,
                (AppCompatImageView) bindings[3],
                null,
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5],
                null,
                (AppCompatImageView) bindings[6],
                null,
                null,
                null,
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (WalkArcProgressView) bindings[11],
                null,
                (RelativeLayout) bindings[12],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14],
                null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose once the tree is mapped, so it is cleared,
        // and setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and hasPendingBindings reports true until executeBindings
            // clears it.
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
