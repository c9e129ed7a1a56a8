/*
 * Gives typed access to the four views of layout w6l that carry ids: an ImageView and three
 * TextViews. The static inflate and bind methods go through DataBindingUtil, which picks the
 * concrete binding class from the root view's tag. The subclass looks up each view and passes it
 * to the constructor once, so the final fields keep pointing at the tree the binding was built
 * from.
 */
package app.main.core.game.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for w6l.xml (the RPG toolbar (RpgToolbar): back button, title, action button and red count). */
public abstract class ActionConsumer extends ViewDataBinding {
    @NonNull public final ImageView backView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView actionView;
    @NonNull public final TextView redNumText;

    /**
     * localFieldCount is the number of observable fields the subclass watches; ActionConsumerImpl
     * passes 0.
     */
    protected ActionConsumer(Object bindingComponent, View root, int localFieldCount, ImageView backView, TextView titleText, TextView actionView, TextView redNumText) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.titleText = titleText;
        this.actionView = actionView;
        this.redNumText = redNumText;
    }

    @NonNull
    public static ActionConsumer inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters for the inflated root view, and with attachToRoot
        // true the view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.w6l, root, attachToRoot);
    }

    @NonNull
    public static ActionConsumer inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters on the XML root are not applied until the caller
        // adds the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.w6l, null, false);
    }

    /**
     * Returns the binding already stored on the view if there is one; otherwise DataBindingUtil
     * reads the root's tag to choose the binding and throws if the tag is missing or maps to no
     * layout.
     */
    public static ActionConsumer bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
