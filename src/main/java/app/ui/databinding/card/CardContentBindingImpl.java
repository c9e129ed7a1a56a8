/*
 * Concrete binding for dfb with no variables. mapBindings fills twelve slots: the root FrameLayout
 * at 0 and eleven id-mapped views at 1 to 11. All twelve go to CardContentBinding, which stores
 * the root as its layout field, so no separate root field is kept here. One pass is then
 * requested, and that pass only clears mDirtyFlags.
 */
package app.ui.databinding.card;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of dfb.xml (no variables). */
public class CardContentBindingImpl extends CardContentBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    /**
     * Eleven ids mapped to slots 1 to 11 in the order CardContentBinding's constructor expects,
     * from title at 1 to recycler_list at 11.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.caption, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.text_view, 7);
        sViewsWithIds.put(R.id.count_view, 8);
        sViewsWithIds.put(R.id.desc_view, 9);
        sViewsWithIds.put(R.id.price_text, 10);
        sViewsWithIds.put(R.id.recycler_list, 11);
    }

    /**
     * -1 sets every bit, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public CardContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CardContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because DialogsBinderMapper accepts only a root tagged layout/dfb_0, mapBindings puts
        // that root in slot 0, so the layout field receives the root itself.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[11]);
        // Uses the parent's layout field to clear the root tag, which works because that field was
        // assigned in the super call just above.
        this.layout.setTag(null);
        setRootTag(root);
        // Narrows the flags to bit 0 and requests a rebind. The first pass then clears them.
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. This only resets the flags so hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
