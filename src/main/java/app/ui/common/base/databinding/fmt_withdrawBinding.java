/*
 * Binds layout fmt_withdraw. The static table gives each of the five ids a slot in the array that
 * mapBindings fills, and the constructor casts those slots into final view fields. A dirty flag,
 * set by invalidateAll and cleared by executeBindings, tracks whether a rebind is pending. inflate
 * creates the layout and this binding through DataBindingUtil.
 */
package app.ui.common.base.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import net.qgandroidvmk.dchctsapple.R;

/** Normally generated from layout fmt_withdraw (the cornucopia withdraw-cash prompt). */
public class fmt_withdrawBinding extends ViewDataBinding {
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.tvWithdraw, 1);
        viewIndexes.put(R.id.tvApp, 2);
        viewIndexes.put(R.id.confirm, 3);
        viewIndexes.put(R.id.withdrawClose, 4);
        // Slot 0 belongs to the root, which is why the ids run from 1 to 5 and the array size is
        // 6.
        viewIndexes.put(R.id.pw, 5);
    }

    public final TextView tvWithdraw;
    public final TextView tvApp;
    public final TextView confirm;
    public final ImageView withdrawClose;
    public final CashProgressLayout pw;
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 1 straight away.
     */
    private long dirtyFlags = -1L;

    public fmt_withdrawBinding(DataBindingComponent component, View view) {
        // The null argument means there are no included layouts; mapping inside this() lets the
        // final fields be filled from the array.
        this(component, view, mapBindings(component, view, 6, null, viewIndexes));
    }

    private fmt_withdrawBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.tvWithdraw = (TextView) views[1];
        this.tvApp = (TextView) views[2];
        this.confirm = (TextView) views[3];
        this.withdrawClose = (ImageView) views[4];
        this.pw = (CashProgressLayout) views[5];
        ((View) views[0]).setTag(null);
        setRootTag(view);
        // Clears the root's layout tag now that mapping has read it; setRootTag then stores this
        // binding on the same view.
        invalidateAll();
    }

    public static fmt_withdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the registered mappers make for fmt_withdraw, cast to this
        // class.
        return DataBindingUtil.inflate(inflater, R.layout.fmt_withdraw, root, attachToRoot);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
