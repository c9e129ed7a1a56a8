/*
 * Fills AdRequestParams's five view fields from the gj3 layout's tree. The library maps the five
 * ids to slots 1 to 5 of a six-slot array, and slot 0 is the root FrameLayout. The constructor
 * then clears the root's tag, stores this binding on the root and marks it dirty so a rebind is
 * requested. executeBindings only resets that flag, because nothing is bound from data, and
 * setVariable rejects every id.
 */
package app.files.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of gj3.xml (no variables). */
public class AdRequestParamsImpl extends AdRequestParams {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor; a wrong slot gives a
        // ClassCastException or puts the wrong view in a field.
        sViewsWithIds.put(R.id.gj3_finger_layout, 1);
        sViewsWithIds.put(R.id.gj3_icon, 2);
        sViewsWithIds.put(R.id.gj3_title, 3);
        sViewsWithIds.put(R.id.gj3_desc, 4);
        sViewsWithIds.put(R.id.gj3_action, 5);
    }

    @NonNull private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public AdRequestParamsImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdRequestParamsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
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
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // they write it.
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
