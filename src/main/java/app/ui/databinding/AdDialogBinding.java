/*
 * Abstract binding for ad_reward_dialog that exposes the countdown text, the finished and close
 * images, the confirm text and the ad FrameLayout. Its inflate and bind methods go through
 * DataBindingUtil, which uses DialogsBinderMapper to produce AdDialogBindingImpl once the root tag
 * matches layout/ad_reward_dialog_0.
 */
package app.ui.databinding;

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

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for ad_reward_dialog.xml (the ad reward dialog app.ui.dialog4.AdRewardDialogFragment: countdown text, finished mark, close and confirm views, ad container). */
public abstract class AdDialogBinding extends ViewDataBinding {
    @NonNull public final TextView countText;
    @NonNull public final ImageView finishedView;
    @NonNull public final ImageView closeView;
    @NonNull public final TextView confirmView;
    @NonNull public final FrameLayout adContainer;

    /**
     * The constructor only stores the views. Their lookup and casting happen in
     * AdDialogBindingImpl, in the same order as these parameters.
     */
    protected AdDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView countText, ImageView finishedView, ImageView closeView, TextView confirmView, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.finishedView = finishedView;
        this.closeView = closeView;
        this.confirmView = confirmView;
        this.adContainer = adContainer;
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The mapper throws IllegalArgumentException here if the inflated root's tag is not
        // layout/ad_reward_dialog_0.
        return DataBindingUtil.inflate(inflater, R.layout.ad_reward_dialog, root, attachToRoot);
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attaching. The caller places the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.ad_reward_dialog, null, false);
    }

    public static AdDialogBinding bind(@NonNull View view) {
        // Returns the existing binding if the view already has one. Otherwise the view's layout
        // tag is resolved through the mapper.
        return DataBindingUtil.bind(view);
    }
}
