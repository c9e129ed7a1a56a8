/*
 * Exposes the six ID'd views of the battery_charge_screen layout and holds the ClockModel whose
 * texts the layout shows; setViewModel is left to the subclass, which also schedules the rebind,
 * while getViewModel just returns the last model set.
 */
package app.battery.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.clock.ClockModel;
import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for battery_charge_screen.xml. */
public abstract class FragmentBatteryChargeScreenBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final LinearLayout iconContainer;
    @NonNull public final ImageView iconImage;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView summaryText;
    @NonNull public final TextView textView;

    @Bindable
    protected ClockModel mViewModel;

    /**
     * localFieldCount is how many LiveData slots the subclass registers; the six views are passed
     * in the field order above.
     */
    protected FragmentBatteryChargeScreenBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, LinearLayout iconContainer, ImageView iconImage, ImageView imageView,
            TextView summaryText, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.iconContainer = iconContainer;
        this.iconImage = iconImage;
        this.imageView = imageView;
        this.summaryText = summaryText;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable ClockModel viewModel);

    @Nullable
    public ClockModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBatteryChargeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.battery_charge_screen, root, attachToRoot);
    }

    /**
     * Delegates to DataBindingUtil, which reads the root's layout tag to pick the binding class.
     */
    public static FragmentBatteryChargeScreenBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
