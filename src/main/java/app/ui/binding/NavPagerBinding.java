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
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndexes));
    }

    private NavPagerBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (BottomNavigationView) views[2],
                (ConstraintLayout) views[0], (ViewPager) views[1]);

        this.contentLayout.setTag(null);
        view.setTag(R.id.iv8,this);
        o00o00O0();
    }

    @Override
    public void o00o00O0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o0O0o0O();
    }

    @Override
    public void oooO0Oo() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean o0OOOO0O() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public boolean onFieldChange(int index, Object o, int sub) {
        return false;
    }
}
