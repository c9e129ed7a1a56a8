/*
 * A binding for the award dialog layout that looks up six views by id once and exposes them as
 * fields. It has no variables or observed fields, so binding only clears a dirty flag. The static
 * table maps each view id to an array slot, the constructor reads those slots and tags the root,
 * and invalidateAll and executeBindings set and clear the flag that hasPendingBindings reads.
 */
package app.common.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import net.qgandroidvmk.dchctsapple.R;

/** Normally generated from layout pfl (the cornucopia red-packet award dialog). */
public class StepRewardConfig extends ViewDataBinding {
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The ids start at slot 1 because slot 0 holds the root view.
        viewIndexes.put(R.id.amountText, 1);
        viewIndexes.put(R.id.bonusText, 2);
        viewIndexes.put(R.id.maxText, 3);
        viewIndexes.put(R.id.actionButton, 4);
        viewIndexes.put(R.id.closeButton, 5);
        viewIndexes.put(R.id.progressLayout, 6);
    }

    public final TextView amountText;
    public final TextView bonusText;
    public final TextView maxText;
    public final TextView actionButton;
    public final ImageView closeButton;
    public final CashProgressLayout progressLayout;
    private long dirtyFlags = -1L;

    public StepRewardConfig(DataBindingComponent component, View view) {
        // Seven slots: the root at 0 plus the six mapped views.
        this(component, view, mapBindings(component, view, 7, null, viewIndexes));
    }

    private StepRewardConfig(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.amountText = (TextView) views[1];
        this.bonusText = (TextView) views[2];
        this.maxText = (TextView) views[3];
        this.actionButton = (TextView) views[4];
        this.closeButton = (ImageView) views[5];
        this.progressLayout = (CashProgressLayout) views[6];
        ((View) views[0]).setTag(null);
        // Records this binding on the root view, so the library can return it for that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flag and hasPendingBindings
            // then reports false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the library that no observed field was handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every id gives false.
        return false;
    }
}
