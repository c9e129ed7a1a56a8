/*
 * Concrete binding for double_gold_dialog with no variables. The static id table assigns slots 1
 * to 8, and mapBindings walks the inflated tree into a nine-slot array with the LinearLayout root
 * at slot 0. The private constructor casts each slot to the type the parent expects. The only
 * state is one dirty flag, set by invalidateAll and cleared by executeBindings. setVariable and
 * onFieldChange refuse everything because nothing is bound.
 */
package app.common.lib.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of double_gold_dialog.xml (no variables). */
public class RewardDialogBindingImpl extends RewardDialogBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot pairs with one cast in the constructor: gold_view at 2 becomes the
        // MySelfGoldView argument, and ad_container at 8 becomes the last FrameLayout. An id
        // absent from the inflated layout leaves its slot null.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.gold_view, 2);
        sViewsWithIds.put(R.id.multiplier_text, 3);
        sViewsWithIds.put(R.id.gold_text, 4);
        sViewsWithIds.put(R.id.countdown_text, 5);
        sViewsWithIds.put(R.id.close_view, 6);
        sViewsWithIds.put(R.id.double_button, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public RewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus eight mapped views; the size must be at least the highest slot
        // number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RewardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (MySelfGoldView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (FrameLayout) bindings[8]);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that chose this binding; setRootTag below then files this binding
        // on the same root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the binding marked dirty so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit; requestRebind then schedules executeBindings rather than
            // running it immediately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the field starts at
            // -1 and invalidateAll sets it to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id, since the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0, no observable is registered, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
