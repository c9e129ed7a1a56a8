/*
 * Declares the binding type for layout xby. It exposes the layout's ad container and ad image as
 * final fields, which the subclass constructor fills once, and offers static entry points that
 * inflate the layout or wrap an existing view through DataBindingUtil.
 */
package app.startup.splash.databinding;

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

/** Hand-written equivalent of the data-binding compiler's abstract binding class for xby.xml. */
public abstract class NewsMultiBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ImageView adImageView;

    protected NewsMultiBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer, ImageView adImageView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adImageView = adImageView;
    }

    @NonNull
    public static NewsMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is whatever binding DataBindingUtil makes for xby, cast to this type;
        // attachToRoot decides whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.xby, root, attachToRoot);
    }

    public static NewsMultiBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
