/*
 * Binds the vnb layout in one walk of its view tree. mapBindings fills a six-slot array, with the
 * root LinearLayout in slot 0 and the views listed in sViewsWithIds in slots 1 to 5. The private
 * constructor casts those slots into the MultiSignBinding fields. Its only state is a dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package app.ad.core.gold.reward.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of vnb.xml (no variables). */
public class MultiSignBindingImpl extends MultiSignBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must equal the indices the constructor reads; for example,
        // R.id.action_button goes to 4 and returns as bindings[4], cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.dismiss_button, 2);
        sViewsWithIds.put(R.id.show_result_button, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public MultiSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus five id slots, and it must grow when an id is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MultiSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in vnb; a mismatch throws ClassCastException when
        // the binding is created.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's plain tag, the layout marker; setRootTag then stores this binding on
        // the root, so a later bind(view) returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind batches the work, so several invalidations before the pass runs still
            // lead to one executeBindings.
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
        // Every id is rejected with false, so a misdirected setVariable call does nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll is all the pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
