/*
 * Exposes the lln item's container, title, subtitle and icon as final typed fields and offers
 * static inflate and bind entry points. DataBindingUtil decides the implementing class, which
 * supplies the located views to the protected constructor.
 */
package app.core.ui.feed.databinding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for lln.xml (a feed ad with an image: container, title, subtitle, icon). */
public abstract class ImageItemBinding extends ViewDataBinding {
    /**
     * Assigned once from the constructor arguments and never changed afterwards.
     */
    @NonNull public final FrameLayout container;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final ImageView icon;

    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TextView title, TextView subtitle, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the caller is
        // responsible for adding the view.
        return DataBindingUtil.inflate(inflater, R.layout.lln, root, attachToRoot);
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.lln, null, false);
    }

    public static ImageItemBinding bind(@NonNull View view) {
        // Returns an existing binding stored on view, or builds a new one if the view has none
        // yet.
        return DataBindingUtil.bind(view);
    }
}
