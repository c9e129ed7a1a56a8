/*
 * Holds the ad dialog's four child views as final fields and offers inflate and bind entry points;
 * each goes through DataBindingUtil, which asks the registered mappers for the binding of
 * ad_dialog and so ends in AdDialogBindingImpl.
 */
package app.ad.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for ad_dialog.xml (the ad dialog: ad container, full-screen cover, placeholder, close button). */
public abstract class AdDialogBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ImageView closeButton;
    @NonNull public final View coverView;
    @NonNull public final ProgressBar placeholderView;

    /**
     * The fields are set once here from the views the subclass found; localFieldCount is the
     * number of observed fields and is passed on to ViewDataBinding.
     */
    protected AdDialogBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, ImageView closeButton, View coverView, ProgressBar placeholderView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.coverView = coverView;
        this.placeholderView = placeholderView;
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_dialog, root, attachToRoot);
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached anywhere until the
        // caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.ad_dialog, null, false);
    }

    public static AdDialogBinding bind(@NonNull View view) {
        // The view must be the root of an inflated ad_dialog carrying the layout/ad_dialog_0 tag,
        // because the mapper throws for any other tag.
        return DataBindingUtil.bind(view);
    }
}
