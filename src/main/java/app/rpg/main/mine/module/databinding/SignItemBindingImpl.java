/*
 * Binds one SignItem to a single TextView root. setItem stores the item, marks it dirty and
 * requests a rebind. executeBindings later writes the day as the text and the signed state as the
 * view's selected state. Two dirty bits record whether the item changed or everything was
 * invalidated, and either one makes the next rebind write both values.
 */
package app.rpg.main.mine.module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.rpg.main.mine.module.BR;
import app.rpg.main.mine.module.ui.list.sign.SignItem;

/** Hand-written equivalent of the generated binding implementation of aj2.xml: the root shows item.day and is selected when item.signed. */
public class SignItemBindingImpl extends SignItemBinding {
    @NonNull private final TextView mboundView0;
    // 0x1 item, 0x2 invalidate all
    private long mDirtyFlags = -1;

    public SignItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, because the root is the only bound view and no ids or includes are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SignItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, replacing any pending item bit. That loses nothing, because the 0x3
            // mask in executeBindings treats both bits alike.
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
        // Only BR.item (1) is accepted. Any other id returns false, which tells the caller the
        // variable is not in this layout.
        if (BR.item == variableId) {
            setItem((SignItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable SignItem item) {
        // The item is stored before the flag is set, so the next executeBindings reads the new
        // value.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable item that it changed. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem that runs during this
            // call leaves its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignItem item = mItem;
        String itemDay = null;
        boolean itemSigned = false;
        // 0x3 covers both the item bit and the invalidate bit. With neither set, nothing is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null text and leaves the view unselected. For day 3 and signed
            // true, the text is "3" and the view is selected.
            if (item != null) {
                itemDay = String.valueOf(item.getDay());
                itemSigned = item.getSigned();
            }
            TextViewBindingAdapter.setText(this.mboundView0, itemDay);
            this.mboundView0.setSelected(itemSigned);
        }
    }
}
