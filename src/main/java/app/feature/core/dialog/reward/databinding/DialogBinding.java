/*
 * Exposes the wcf layout's reward text, countdown close view, result button and ad container,
 * which the subclass hands to the protected constructor. A binding comes in three ways: inflating
 * through DataBindingUtil with a chosen parent, inflating with no parent, or binding an already
 * inflated view.
 */
package app.feature.core.dialog.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for wcf.xml (the ad reward dialog app.ad.dialog2.AdRewardDialogFragment: reward text, countdown close button, result button, ad container). */
public abstract class DialogBinding extends ViewDataBinding {
    @NonNull public final TextView rewardText;
    @NonNull public final CountDownCloseView closeButton;
    @NonNull public final TextView resultButton;
    @NonNull public final FrameLayout adContainer;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass
     * passes 0.
     */
    protected DialogBinding(Object bindingComponent, View root, int localFieldCount, TextView rewardText, CountDownCloseView closeButton, TextView resultButton, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rewardText = rewardText;
        this.closeButton = closeButton;
        this.resultButton = resultButton;
        this.adContainer = adContainer;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wcf, root, attachToRoot);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is unattached and takes no
        // layout params from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.wcf, null, false);
    }

    public static DialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
