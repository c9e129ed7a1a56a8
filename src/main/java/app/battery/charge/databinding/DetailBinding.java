/*
 * Gives callers the four ID'd views of the battery_weather_detail layout as final fields, set once
 * in the constructor, so no view lookups are needed; the static inflate and bind methods obtain
 * the concrete binding through DataBindingUtil.
 */
package app.battery.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for battery_weather_detail.xml. */
public abstract class DetailBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final TextView backButton;
    @NonNull public final LinearLayout actionRow;
    @NonNull public final TextView shareButton;

    /**
     * localFieldCount is the number of observable slots the subclass watches; the view arguments
     * arrive already resolved from the layout, in the field order above.
     */
    protected DetailBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, TextView backButton, LinearLayout actionRow, TextView shareButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.actionRow = actionRow;
        this.shareButton = shareButton;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.battery_weather_detail, root, attachToRoot);
    }

    public static DetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
