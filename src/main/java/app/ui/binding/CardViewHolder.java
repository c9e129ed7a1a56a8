/*
 * Declares the u57 binding type: four final view fields (image, title, subtitle and button), set
 * once by the subclass constructor, plus static helpers that inflate u57 or wrap an existing view
 * via DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for u57.xml (an exercise of the check-in list: image, title, subtitle and its button). */
public abstract class CardViewHolder extends ViewDataBinding {
    @NonNull public final ImageView image;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView button;

    protected CardViewHolder(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView title, TextView subtitle, TextView button) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
    }

    @NonNull
    public static CardViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding DataBindingUtil makes for u57, cast to this type; a binding of
        // another class fails that cast at the call site.
        return DataBindingUtil.inflate(inflater, R.layout.u57, root, attachToRoot);
    }

    public static CardViewHolder bind(@NonNull View view) {
        // Wraps a view already inflated from u57 instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
