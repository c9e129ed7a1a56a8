/*
 * Typed handle on the u7b row's container, title, subtitle and icon, with static helpers that
 * inflate u7b or bind an existing view. DataBindingUtil picks the concrete class, which passes the
 * found views to the protected constructor.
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

/** Hand-written equivalent of the data-binding compiler's binding class for u7b.xml (a feed ad row: container, title, subtitle, icon). */
public abstract class ContentItemBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so a binding always refers to the views it was
     * built with.
     */
    @NonNull public final FrameLayout container;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final ImageView icon;

    protected ContentItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TextView title, TextView subtitle, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @NonNull
    public static ContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.u7b, root, attachToRoot);
    }

    @NonNull
    public static ContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the root gets
        // no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.u7b, null, false);
    }

    public static ContentItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
