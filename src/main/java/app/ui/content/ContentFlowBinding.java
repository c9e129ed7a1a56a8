/*
 * Binds an ItemState to a title view and a content view in a ConstraintLayout with a Flow helper.
 * setItemState, or setVariable with id 3, stores the state, sets bit 1 and requests a rebind.
 * invalidateAll sets bit 2. executeBindings takes the flags and clears them under the lock, then
 * writes the content text and a label that it builds and caches on the state.
 */
package app.ui.content;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

import app.main.core.feature.model.item.ItemState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ContentFlowBinding extends ContentFlowBindingBase {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Only the Flow is looked up by id, at slot 3 of the four slots that mapBindings fills.
        viewIndexes.put(R.id.content_flow, 3);
    }

    public ContentFlowBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexes));
    }

    private ContentFlowBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0,
                (Flow) views[3], (TextView) views[2], (TextView) views[1]);

        contentText.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.iv8, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made while binding runs
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemState ts = this.itemState;

        CharSequence content = null;
        String title = null;

        // Mask 3 covers bit 1 from setItemState and bit 2 from invalidateAll.
        long dirtyExpr = dirtyFlags & 3L;
        if (dirtyExpr != 0 && ts != null) {
            content = ts.title;
            title = ts.label;
            boolean b = title == null || title.length() == 0;
            // Builds the label from the index and suffix on first use
            if (b) {
                int index = ts.index;
                // For example, index 0 with a suffix s gives "1", then the decoded separator, then
                // s and a colon. The state keeps this label, so later binds reuse it.
                title = (index + 1) + StringDecoder.decode(new byte[]{-119, -87}, 167) +
                        ts.suffix + ':';
                ts.label = title;
            }
            title = ts.label;
        }
        // If the state is null but flags are set, both views get null text.
        if (dirtyExpr != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void setItemState(ItemState state) {
        this.itemState = state;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setItemState((ItemState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int sub) {
        return false;
    }
}
