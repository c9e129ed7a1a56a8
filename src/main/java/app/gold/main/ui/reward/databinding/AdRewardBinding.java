/*
 * Holds typed references to the views of the x9q layout, so dialog code can reach them without
 * looking up ids. An instance comes from inflate, which inflates the layout through
 * DataBindingUtil, or from bind on a view that is already inflated. In both cases DataBindingUtil
 * builds the concrete subclass, and that subclass fills the five view fields through the protected
 * constructor.
 */
package app.gold.main.ui.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.gold.popup.ZoomButton;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for x9q.xml (the step reward's double-reward dialog: the gold claimed, the doubled gold, the watch-ad and close buttons, the ad container). */
public abstract class AdRewardBinding extends ViewDataBinding {
    @NonNull public final TextView countLabel;
    @NonNull public final TextView doubleCount;
    @NonNull public final View showAdButton;
    @NonNull public final ZoomButton dismissButton;
    @NonNull public final FrameLayout adContainer;

    /**
     * localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the final
     * field of the same position, so a subclass must pass the views in exactly this order.
     */
    protected AdRewardBinding(Object bindingComponent, View root, int localFieldCount, TextView countLabel, TextView doubleCount, View showAdButton, ZoomButton dismissButton, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.countLabel = countLabel;
        this.doubleCount = doubleCount;
        this.showAdButton = showAdButton;
        this.dismissButton = dismissButton;
        this.adContainer = adContainer;
    }

    @NonNull
    public static AdRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.x9q, root, attachToRoot);
    }

    public static AdRewardBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
