/*
 * Data-binding class for a detail layout with no bindable variables. It maps the view tree into a
 * ConstraintLayout root plus title, divider, icon and subtitle views, and tags the view with
 * itself. Its dirty state is a single flag that invalidateAll sets to 1 and executeBindings clears
 * to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

import androidx.databinding.DataBindingComponent;

public class DetailBinding extends DetailBindingBase {
    /**
     * Maps view ids to slots in the array that mapBindings fills, leaving slot 0 for the root
     * layout.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.jvh, 1);
        viewIndexes.put(R.id.n66, 2);
        viewIndexes.put(R.id.kzm, 3);
        viewIndexes.put(R.id.q3b, 4);
    }

    public DetailBinding(DataBindingComponent component, View view) {
        // Asks for five slots: the root plus the four indexed views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIndexes));
    }

    private DetailBinding(DataBindingComponent component, View view, Object[] views) {
        // The casts must follow viewIndexes: slot 3 is the title, 4 the divider, 1 the icon and 2
        // the subtitle.
        super(component, view, 0, (TextView) views[3],
                (View) views[4], (ImageView) views[1],
                (TextView) views[2]);

        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.iv8, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
    public boolean onFieldChange(int index, Object o, int sub) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
