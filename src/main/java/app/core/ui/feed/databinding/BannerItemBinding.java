/*
 * Gives typed access to the kl3 card's container, title and icon through final fields, plus static
 * inflate and bind helpers. DataBindingUtil chooses the implementing class, which finds the views
 * and hands them to the protected constructor.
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

/** Hand-written equivalent of the data-binding compiler's binding class for kl3.xml (a feed ad card: its container, title and icon). */
public abstract class BannerItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so they stay valid for the life of the
     * binding.
     */
    @NonNull public final FrameLayout container;
    @NonNull public final TextView title;
    @NonNull public final ImageView icon;

    protected BannerItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TextView title, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
        this.icon = icon;
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout params, and the caller adds the view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.kl3, root, attachToRoot);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.kl3, null, false);
    }

    /**
     * Returns the binding already stored on view if one exists; otherwise creates one from the
     * view's layout tag.
     */
    public static BannerItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
