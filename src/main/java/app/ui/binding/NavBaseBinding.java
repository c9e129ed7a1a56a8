/*
 * Abstract binding base for a layout with bottom navigation and a pager. The constructor takes all
 * three views but keeps only the content layout as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavBaseBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public NavBaseBinding(Object component, View view, int i,
                          BottomNavigationView bottomView, ConstraintLayout contentLayout, ViewPager pager) {
        super(component, view, i);
        this.contentLayout = contentLayout;
    }
}
