/*
 * Concrete binding for fragment_movement, a layout with no variables. The static table maps each
 * view id to a slot in the array that mapBindings fills while walking the view tree once. Slot 0
 * holds the root LinearLayout. The private constructor casts the slots into the parent's fields,
 * tags the root and marks the binding dirty. There are no expressions or observed fields, so
 * setVariable and onFieldChange always return false and a binding pass only clears the dirty flag.
 */
package app.amazing.module.movement.databinding;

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

/** Hand-written equivalent of the generated binding implementation of fragment_movement.xml (no variables). */
public class FragmentMovementBindingImpl extends FragmentMovementBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor casts. If one is
        // renumbered here only, a view of the wrong type lands in a field and the cast fails.
        sViewsWithIds.put(R.id.fm_title_bar, 1);
        sViewsWithIds.put(R.id.fm_title_text, 2);
        sViewsWithIds.put(R.id.fm_list, 3);
        sViewsWithIds.put(R.id.fm_ad, 4);
    }

    @NonNull private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll narrows the
     * value to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentMovementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root at slot 0 plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMovementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextToolbar) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (FrameLayout) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root. setRootTag then records this binding on the
        // root, so a later bind() can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this lock in invalidateAll, hasPendingBindings and
        // executeBindings, so a rebind on another thread sees a consistent value.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the flag is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
