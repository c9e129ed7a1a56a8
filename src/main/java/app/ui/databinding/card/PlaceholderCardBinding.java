/*
 * Gives typed access to the placeholder_card layout's named views, one FrameLayout container,
 * three ImageViews and one TextView, and inflates or attaches that layout through DataBindingUtil.
 * Callers use inflate or bind and receive the subclass DataBindingUtil selects. The constructor
 * only stores the views it is given.
 */
package app.ui.databinding.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for placeholder_card.xml (the open-red-packet dialog com.mc.cpyr.chat.ui.OpenRedPacketDialogFragment: the open and close buttons, the badge image, the text under it and the container the open animation is added to). */
public abstract class PlaceholderCardBinding extends ViewDataBinding {

    @NonNull public final FrameLayout container;
    @NonNull public final ImageView badge;
    @NonNull public final TextView labelText;
    @NonNull public final ImageView arrow;
    @NonNull public final ImageView divider;

    /**
     * The five views arrive already found, so each final field is set once. localFieldCount is
     * passed on unchanged to ViewDataBinding.
     */
    protected PlaceholderCardBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView badge, TextView labelText, ImageView arrow, ImageView divider) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.badge = badge;
        this.labelText = labelText;
        this.arrow = arrow;
        this.divider = divider;
    }

    @NonNull
    public static PlaceholderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id picks the binding class through the registered mappers. A non-null root
        // with attachToRoot false is used only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.placeholder_card, root, attachToRoot);
    }

    @NonNull
    public static PlaceholderCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated detached, with no parent layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.placeholder_card, null, false);
    }

    public static PlaceholderCardBinding bind(@NonNull View view) {
        // Builds the binding for a view already inflated from placeholder_card, chosen by the
        // view's tag.
        return DataBindingUtil.bind(view);
    }
}
