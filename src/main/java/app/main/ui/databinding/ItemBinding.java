/*
 * Declares the typed binding for native_template_item, the one layout the app.main.ui mapper
 * resolves. Five final fields, filled once by ItemBindingImpl's constructor, expose the click
 * area, media frame, image, title and call-to-action text. The static methods go through
 * DataBindingUtil, which asks the mapper for the concrete class by layout id or by the root tag.
 */
package app.main.ui.databinding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for native_template_item.xml (a native ad template (ItemViewHolder): media, image, title and call to action in a click area). */
public abstract class ItemBinding extends ViewDataBinding {
    @NonNull public final LinearLayout clickView;
    @NonNull public final FrameLayout mediaContainer;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView ctaView;

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout clickView, FrameLayout mediaContainer, ImageView imageView, TextView titleView, TextView ctaView) {
        super(bindingComponent, root, localFieldCount);
        this.clickView = clickView;
        this.mediaContainer = mediaContainer;
        this.imageView = imageView;
        this.titleView = titleView;
        this.ctaView = ctaView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.native_template_item, root, attachToRoot);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied; the caller must add the
        // returned root to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.native_template_item, null, false);
    }

    public static ItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
