/*
 * Abstract binding for double_gold_dialog. It exposes eight views of the dialog as public final
 * fields, set once in the constructor from views that RewardDialogBindingImpl has found. The root
 * view is not among them; the subclass keeps it in its own field. Static factories inflate the
 * layout, or bind an existing view, through DataBindingUtil, so the registered mapper decides
 * which concrete binding is returned.
 */
package app.common.lib.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for double_gold_dialog.xml (the double-gold dialog DoubleGoldDialog: gold view, multiplier and gold texts, close countdown, close view, double button, ad container). */
public abstract class RewardDialogBinding extends ViewDataBinding {
    @NonNull public final FrameLayout contentLayout;
    @NonNull public final MySelfGoldView goldView;
    @NonNull public final TextView multiplierText;
    @NonNull public final TextView goldText;
    @NonNull public final TextView countdownText;
    @NonNull public final ImageView closeView;
    @NonNull public final TextView doubleButton;
    @NonNull public final FrameLayout adContainer;

    /**
     * Parameter order follows slots 1 to 8 of the subclass's id table. localFieldCount arrives as
     * 0 because nothing is observed.
     */
    protected RewardDialogBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentLayout, MySelfGoldView goldView, TextView multiplierText, TextView goldText, TextView countdownText, ImageView closeView, TextView doubleButton, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.goldView = goldView;
        this.multiplierText = multiplierText;
        this.goldText = goldText;
        this.countdownText = countdownText;
        this.closeView = closeView;
        this.doubleButton = doubleButton;
        this.adContainer = adContainer;
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root at once; false uses root only to build
        // its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.double_gold_dialog, root, attachToRoot);
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not applied and the caller
        // must add the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.double_gold_dialog, null, false);
    }

    public static RewardDialogBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one; otherwise one is created
        // from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
