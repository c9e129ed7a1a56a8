/*
 * Gives the main page typed access to its bottom TabLayout and its ViewPager in activity_main.
 * inflate builds the tree through DataBindingUtil with no parent, and bind wraps a view that is
 * already inflated. In either case the concrete subclass supplies both views.
 */
package app.home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for activity_main.xml. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull public final TabLayout mainBottomLayout;
    @NonNull public final ViewPager mainViewpager;

    /**
     * The tab layout comes before the pager here. The subclass must follow this order when it
     * passes its slots, whatever order those slots are in.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
            TabLayout mainBottomLayout, ViewPager mainViewpager) {
        super(bindingComponent, root, localFieldCount);
        this.mainBottomLayout = mainBottomLayout;
        this.mainViewpager = mainViewpager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
