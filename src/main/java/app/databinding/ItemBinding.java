/*
 * Gives typed access to the n02 layout's status icon and its money and coin text views. The layout
 * binds no variables, so callers set these views themselves. Both inflate and bind go through
 * DataBindingUtil, which returns the concrete binding for n02.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for n02.xml (an amount of the coin withdraw grid). */
public abstract class ItemBinding extends ViewDataBinding {
    @NonNull public final ImageView statusIcon;
    @NonNull public final TextView moneyText;
    @NonNull public final TextView coinsText;

    /**
     * ItemBindingImpl passes slots 1 to 3 of its bindings array, in this order.
     */
    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView statusIcon, TextView moneyText, TextView coinsText) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.moneyText = moneyText;
        this.coinsText = coinsText;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.n02, root, attachToRoot);
    }

    /**
     * For a view already inflated from n02; a view that already has a binding gets that same
     * binding back.
     */
    public static ItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
