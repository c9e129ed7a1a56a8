/*
 * Exposes typed, non-null references to the swl popup's views: the reward block, three texts, a
 * ZoomButton for confirming, an image for closing and a frame for an ad. DataBindingUtil builds
 * the concrete subclass, and callers either inflate swl here or bind a view that already exists.
 * The subclass hands the seven views to the protected constructor.
 */
package app.gold.module.dialog.reward.databinding;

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
import app.gold.popup.ZoomButton;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for swl.xml (the reward-confirm popup with ad (PopDialogFragment): reward, title, count and amount texts, confirm and close buttons, ad container). */
public abstract class PopBinding extends ViewDataBinding {
    @NonNull public final LinearLayout rewardView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView countText;
    @NonNull public final TextView amountText;
    @NonNull public final ZoomButton confirmButton;
    @NonNull public final ImageView closeButton;
    @NonNull public final FrameLayout adContainer;

    /**
     * The seven view arguments land in the fields in parameter order, so the subclass must cast
     * its slots and pass them in this same order.
     */
    protected PopBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rewardView, TextView titleText, TextView countText, TextView amountText, ZoomButton confirmButton, ImageView closeButton, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rewardView = rewardView;
        this.titleText = titleText;
        this.countText = countText;
        this.amountText = amountText;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
    }

    @NonNull
    public static PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.swl, root, attachToRoot);
    }

    @NonNull
    public static PopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must therefore place the root,
        // for example in a dialog, and the root's layout_ attributes get no parent to apply them.
        return DataBindingUtil.inflate(inflater, R.layout.swl, null, false);
    }

    /**
     * Unlike both inflate methods, this one is not marked NonNull, and it returns whatever
     * DataBindingUtil.bind gives back for the view.
     */
    public static PopBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
