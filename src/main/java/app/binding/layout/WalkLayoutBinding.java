package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;

/** Hand-written equivalent of the data-binding compiler's binding class for mjf.xml (the walk home view (WalkHomeView): title bar with the wallet and settings button over the scrolled step card, and the layer the coins fly across). */
public abstract class WalkLayoutBinding extends ViewDataBinding {
    @NonNull public final FrameLayout flightRoot;
    @NonNull public final View flightStart;
    @NonNull public final LinearLayout llTitle;
    @NonNull public final ScrollView scrollView;
    @NonNull public final UserWalletView titleBar;
    @NonNull public final WalkProgressBinding walkInc;
    @NonNull public final ImageView walkSetting;

    protected WalkLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flightRoot, View flightStart, LinearLayout llTitle, ScrollView scrollView, UserWalletView titleBar, WalkProgressBinding walkInc, ImageView walkSetting) {
        super(bindingComponent, root, localFieldCount);
        this.flightRoot = flightRoot;
        this.flightStart = flightStart;
        this.llTitle = llTitle;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.walkInc = walkInc;
        this.walkSetting = walkSetting;
    }
}
