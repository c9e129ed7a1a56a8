/*
 * Abstract binding for layout_item. It exposes five views of that layout as public final fields,
 * which the subclass finds and passes to the protected constructor. Its static factories inflate
 * or attach the layout through DataBindingUtil. That call returns whatever binding the registered
 * mapper creates for layout_item, and the generic return type means the result must be a
 * LayoutBinding subclass.
 */
package app.common.lib.core.binding;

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

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for layout_item.xml (the native ad item template (app.ui.holder2.ItemViewHolder): image, click area, media container, body and title). */
public abstract class LayoutBinding extends ViewDataBinding {
    @NonNull public final ImageView imageView;
    @NonNull public final View clickView;
    @NonNull public final FrameLayout mediaContainer;
    @NonNull public final TextView bodyView;
    @NonNull public final TextView titleView;

    /**
     * Receives views the subclass has already found. localFieldCount goes straight to
     * ViewDataBinding; the subclass passes 0 because nothing is observed.
     */
    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, View clickView, FrameLayout mediaContainer, TextView bodyView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.clickView = clickView;
        this.mediaContainer = mediaContainer;
        this.bodyView = bodyView;
        this.titleView = titleView;
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params for the new view.
        return DataBindingUtil.inflate(inflater, R.layout.layout_item, root, attachToRoot);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root layout params are not resolved and the
        // caller attaches the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_item, null, false);
    }

    public static LayoutBinding bind(@NonNull View view) {
        // If the view already carries a binding, that binding is returned; otherwise
        // DataBindingUtil builds one from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
