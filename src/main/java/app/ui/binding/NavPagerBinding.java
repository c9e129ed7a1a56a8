/*
 * Data-binding class for a ConstraintLayout that holds a bottom navigation bar and a view pager.
 * It has no variables, so setVariable and onFieldChange return false. The dirty flag moves between
 * 1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.qgandroidvmk.dchctsapple.R;

import androidx.databinding.DataBindingComponent;

public class NavPagerBinding extends NavBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIndexes.put(R.id.loh, 1);
        viewIndexes.put(R.id.n84, 2);
    }

    public NavPagerBinding(DataBindingComponent component, View view) {
        // Asks for three slots: the root at 0, the pager at 1 and the navigation bar at 2,
        // matching viewIndexes and the casts below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndexes));
    }

    private NavPagerBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (BottomNavigationView) views[2],
                (ConstraintLayout) views[0], (ViewPager) views[1]);

        this.contentLayout.setTag(null);
        view.setTag(R.id.iv8,this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int sub) {
        return false;
    }
}
