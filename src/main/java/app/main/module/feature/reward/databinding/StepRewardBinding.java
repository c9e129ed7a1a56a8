/*
 * Declares the typed view holder for the stn layout. Four @NonNull fields, set once by the
 * subclass constructor, give callers direct access to the message text, close image, confirm
 * ZoomButton and ad frame. The static inflate and bind methods go through DataBindingUtil, which
 * resolves the layout to the concrete binding, so callers never construct it themselves.
 */
package app.main.module.feature.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.gold.popup.ZoomButton;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for stn.xml (the step reward popup (StepRewardDialog): message, close and confirm buttons, ad container). */
public abstract class StepRewardBinding extends ViewDataBinding {
    @NonNull public final TextView messageView;
    @NonNull public final ImageView closeButton;
    @NonNull public final ZoomButton confirmButton;
    @NonNull public final FrameLayout adContainer;

    /**
     * localFieldCount is the number of observable slots the base class tracks; the subclass passes
     * 0 because the layout binds no expressions.
     */
    protected StepRewardBinding(Object bindingComponent, View root, int localFieldCount, TextView messageView, ImageView closeButton, ZoomButton confirmButton, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.adContainer = adContainer;
    }

    @NonNull
    public static StepRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.stn, root, attachToRoot);
    }

    @NonNull
    public static StepRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.stn, null, false);
    }

    /**
     * Returns the binding already stored on the view when there is one, so a second call yields
     * the same object.
     */
    public static StepRewardBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
