/*
 * Binding for the bmo layout that extends ViewDataBinding directly, with no abstract parent
 * holding the fields. It maps five ids to slots, reads the views from the six-slot array that
 * mapBindings fills, and keeps them in public final fields. It declares no variables, so a dirty
 * flag is its only state: set by invalidateAll during construction and cleared by executeBindings.
 */
package app.common.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import net.qgandroidvmk.dchctsapple.R;

/** Normally generated from layout bmo (the cornucopia watch-video money task dialog). */
public class DialogMoneyTaskBinding extends ViewDataBinding {
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Slot numbers must match the indices read in the private constructor; tvMoney is slot 1
        // and cashProgress is slot 5, cast to CashProgressLayout.
        viewIndexes.put(R.id.tvMoney, 1);
        viewIndexes.put(R.id.tvProgressTip, 2);
        viewIndexes.put(R.id.btnAction, 3);
        viewIndexes.put(R.id.ivClose, 4);
        viewIndexes.put(R.id.cashProgress, 5);
    }

    public final TextView tvMoney;
    public final TextView tvProgressTip;
    public final TextView btnAction;
    public final ImageView ivClose;
    public final CashProgressLayout cashProgress;
    private long dirtyFlags = -1L;

    public DialogMoneyTaskBinding(DataBindingComponent component, View view) {
        // Passes null because no included layouts are mapped. The size 6 covers the root at slot 0
        // plus five views.
        this(component, view, mapBindings(component, view, 6, null, viewIndexes));
    }

    private DialogMoneyTaskBinding(DataBindingComponent component, View view, Object[] views) {
        // localFieldCount 0: no observable fields are tracked.
        super(component, view, 0);
        this.tvMoney = (TextView) views[1];
        this.tvProgressTip = (TextView) views[2];
        this.btnAction = (TextView) views[3];
        this.ivClose = (ImageView) views[4];
        this.cashProgress = (CashProgressLayout) views[5];
        ((View) views[0]).setTag(null);
        // The root's layout tag has just been cleared; this stores the binding on the root so
        // later lookups on that view return it.
        setRootTag(view);
        // Sets the flag and requests the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 stands for "all invalid" because there is only one flag bit.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from each invalidateAll until executeBindings has run.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id; there is nothing to set.
        return false;
    }
}
