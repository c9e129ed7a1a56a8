/*
 * Exposes the route_builder dialog's ad container and cancel button to callers; the static methods
 * inflate or bind through DataBindingUtil, which looks the layout up in the mappers and returns
 * RouteBuilderImpl.
 */
package app.ad.ui.popup.databinding;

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

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for route_builder.xml (the intro-guide ad dialog (AdDialogFragment): the ad and a close button). */
public abstract class RouteBuilder extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ImageView cancel;

    /**
     * Both view fields are final and are set only here, from the views RouteBuilderImpl located by
     * id.
     */
    protected RouteBuilder(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, ImageView cancel) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.cancel = cancel;
    }

    @NonNull
    public static RouteBuilder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.route_builder, root, attachToRoot);
    }

    @NonNull
    public static RouteBuilder inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument inflate with no parent and no attaching.
        return DataBindingUtil.inflate(inflater, R.layout.route_builder, null, false);
    }

    public static RouteBuilder bind(@NonNull View view) {
        // Works only on a view whose root carries the route_builder tag; the mapper throws for any
        // other tag.
        return DataBindingUtil.bind(view);
    }
}
