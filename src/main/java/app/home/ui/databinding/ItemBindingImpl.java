/*
 * Copies a LinkSpec's image resource, title and message into the row's three child views. setItem
 * or setVariable stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, and if bit 0x1 or 0x2 is set it writes all three
 * views together. No id table is passed, so mapBindings fills the four slots from the layout's
 * binding tags, and each tag is cleared once its view is captured.
 */
package app.home.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog.span.LinkSpec;
import app.home.ui.BR;

/** Hand-written equivalent of the generated binding implementation: binding_1 shows item.code (an image), binding_2 item.title, binding_3 item.message. */
public class ItemBindingImpl extends ItemBinding {
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final ImageView mboundView1;
    @NonNull private final TextView mboundView2;
    @NonNull private final TextView mboundView3;
    // 0x1 item, 0x2 invalidate all
    private long mDirtyFlags = -1;

    public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets 0x2 instead of OR-ing it in, which replaces any pending bits. That does no
            // harm, because 0x2 alone passes the 0x3 test and leads to a full write.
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
        // Only BR.item is accepted. Any other id returns false, so the caller can tell the
        // variable was not set.
        if (BR.item == variableId) {
            setItem((LinkSpec) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable LinkSpec item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps an invalidate-all bit 0x2 that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells anyone observing this binding that item changed. The rebind
        // request then schedules executeBindings.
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
            // The flags are read and cleared together under the lock. A setItem that arrives
            // during this pass sets a fresh bit and is bound on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkSpec item = mItem;
        int itemCode = 0;
        String itemTitle = null;
        String itemMessage = null;
        // Mask 0x3 covers both the item bit and the invalidate-all bit. The constructor's
        // invalidateAll sets 0x2, so the first pass writes the views even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the defaults remain: the image gets resource 0 and both texts get
            // null.
            if (item != null) {
                itemCode = item.getCode();
                itemTitle = item.getTitle();
                itemMessage = item.getMessage();
            }
            this.mboundView1.setImageResource(itemCode);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemMessage);
        }
    }
}
