/*
 * Abstract binding for dfb that exposes twelve views. The root FrameLayout is stored as layout;
 * the rest are text and image views and a RecyclerView list. Inflate and bind go through
 * DataBindingUtil, which uses DialogsBinderMapper to build CardContentBindingImpl when the root
 * tag is layout/dfb_0.
 */
package app.ui.databinding.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for dfb.xml (the red-packet detail page com.mc.cpyr.chat.ui.RedPackDetailFragment: close/share/rule texts, sender icon and texts, award texts, the list of receivers, the root the award animation is shown in). */
public abstract class CardContentBinding extends ViewDataBinding {
    /**
     * Holds the root of the layout itself, not a child. CardContentBindingImpl takes it from slot
     * 0.
     */
    @NonNull public final FrameLayout layout;
    @NonNull public final TextView title;
    @NonNull public final TextView label;
    @NonNull public final ImageView icon;
    @NonNull public final TextView countText;
    @NonNull public final TextView caption;
    @NonNull public final TextView titleView;
    @NonNull public final TextView textView;
    @NonNull public final TextView countView;
    @NonNull public final TextView descView;
    @NonNull public final TextView priceText;
    /**
     * Only the view is exposed here. Its adapter and items are set by the code that uses this
     * binding.
     */
    @NonNull public final RecyclerView recyclerList;

    /**
     * Parameter order follows the slots from 0 to 11, with the root first, and
     * CardContentBindingImpl passes them in that order.
     */
    protected CardContentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layout, TextView title, TextView label, ImageView icon, TextView countText, TextView caption, TextView titleView, TextView textView, TextView countView, TextView descView, TextView priceText, RecyclerView recyclerList) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.title = title;
        this.label = label;
        this.icon = icon;
        this.countText = countText;
        this.caption = caption;
        this.titleView = titleView;
        this.textView = textView;
        this.countView = countView;
        this.descView = descView;
        this.priceText = priceText;
        this.recyclerList = recyclerList;
    }

    @NonNull
    public static CardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The mapper rejects a root whose tag is not layout/dfb_0, throwing
        // IllegalArgumentException.
        return DataBindingUtil.inflate(inflater, R.layout.dfb, root, attachToRoot);
    }

    @NonNull
    public static CardContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller inserts the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.dfb, null, false);
    }

    public static CardContentBinding bind(@NonNull View view) {
        // If the view already has a binding, that binding is returned instead of a new one.
        return DataBindingUtil.bind(view);
    }
}
