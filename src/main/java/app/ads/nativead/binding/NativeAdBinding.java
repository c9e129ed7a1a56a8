/*
 * Holds quo.xml's media container, image and click views for code that fills a native ad; inflate
 * goes through DataBindingUtil, which resolves the binding registered for R.layout.quo.
 */
package app.ads.nativead.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for quo.xml (a native ad template, NativeAdHolder). */
public abstract class NativeAdBinding extends ViewDataBinding {
    @NonNull public final FrameLayout mediaContainer;
    @NonNull public final ImageView imageView;
    @NonNull public final View clickView;

    /**
     * clickView is typed as a plain View, so a view of any type with the quo_click_view id fits.
     */
    protected NativeAdBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout mediaContainer, ImageView imageView, View clickView) {
        super(bindingComponent, root, localFieldCount);
        this.mediaContainer = mediaContainer;
        this.imageView = imageView;
        this.clickView = clickView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root straight away.
        return DataBindingUtil.inflate(inflater, R.layout.quo, root, attachToRoot);
    }
}
