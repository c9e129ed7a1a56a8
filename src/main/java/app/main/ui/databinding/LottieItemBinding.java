/*
 * Declares the typed binding for lottie_item: seven final fields, set once by
 * LottieItemBindingImpl's constructor, expose the Lottie animation, icon, image, a plain View
 * click area, media frame, body and title. The static inflate and bind calls go through
 * DataBindingUtil, which finds the concrete class from the layout id or the root view's tag.
 */
package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for lottie_item.xml (the animated native ad template (LottieItemViewHolder): animation, icon, image, click area, media container, body and title). */
public abstract class LottieItemBinding extends ViewDataBinding {
    @NonNull public final LottieAnimationView lottieView;
    @NonNull public final ImageView iconView;
    @NonNull public final ImageView imageView;
    /**
     * Typed as View rather than a layout class, so any widget with the click_view id in this
     * layout satisfies the cast.
     */
    @NonNull public final View clickView;
    @NonNull public final FrameLayout mediaContainer;
    @NonNull public final TextView bodyView;
    @NonNull public final TextView titleView;

    protected LottieItemBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, ImageView iconView, ImageView imageView, View clickView, FrameLayout mediaContainer, TextView bodyView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.clickView = clickView;
        this.mediaContainer = mediaContainer;
        this.bodyView = bodyView;
        this.titleView = titleView;
    }

    @NonNull
    public static LottieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lottie_item, root, attachToRoot);
    }

    @NonNull
    public static LottieItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params until the caller attaches
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.lottie_item, null, false);
    }

    /**
     * Returns an existing binding stored on the view before mapping a new one.
     */
    public static LottieItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
