/*
 * Binds the award layout's nine id'd views to public fields, with no variables or expressions.
 * Construction maps the inflated tree once, casts each slot to its field and then marks the
 * binding dirty. The later rebind only clears that flag, so this class never writes any view
 * content.
 */
package app.core.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;
import net.qgandroidvmk.dchctsapple.R;

/** Normally generated from layout award (the cornucopia award dialog). */
public class AwardBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so ids start at 1.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.clContent, 1);
        viewIndexes.put(R.id.vOriginReward, 2);
        viewIndexes.put(R.id.tvOriginReward, 3);
        viewIndexes.put(R.id.tvReward, 4);
        viewIndexes.put(R.id.tvAmount, 5);
        viewIndexes.put(R.id.ivButton, 6);
        viewIndexes.put(R.id.tvAction, 7);
        viewIndexes.put(R.id.closeView, 8);
        viewIndexes.put(R.id.flAd, 9);
    }

    public final ConstraintLayout clContent;
    public final View vOriginReward;
    public final TextView tvOriginReward;
    public final TextView tvReward;
    public final TextView tvAmount;
    public final ImageView ivButton;
    public final TextView tvAction;
    public final CountDownCloseView closeView;
    public final FrameLayout flAd;
    /**
     * Starts with all bits set, so a new binding reports pending work even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public AwardBinding(DataBindingComponent component, View view) {
        // Ten slots: the root plus the nine id'd views. The null means there are no included
        // layouts.
        this(component, view, mapBindings(component, view, 10, null, viewIndexes));
    }

    private AwardBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.clContent = (ConstraintLayout) views[1];
        this.vOriginReward = (View) views[2];
        this.tvOriginReward = (TextView) views[3];
        this.tvReward = (TextView) views[4];
        this.tvAmount = (TextView) views[5];
        this.ivButton = (ImageView) views[6];
        this.tvAction = (TextView) views[7];
        this.closeView = (CountDownCloseView) views[8];
        this.flAd = (FrameLayout) views[9];
        ((View) views[0]).setTag(null);
        // Ties the root view to this binding; the line above cleared the root's layout tag once
        // the views were mapped.
        setRootTag(view);
        // hasPendingBindings stays true from here until executeBindings runs.
        invalidateAll();
    }

    public static AwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.award, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only marks them done.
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
        // No observable fields are tracked, since the super call passed zero, so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, since the layout declares none.
        return false;
    }
}
