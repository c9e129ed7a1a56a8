/*
 * Declares the step_home page's views that callers reach by name, and two ways to get a binding:
 * inflate builds the layout, and bind wraps a view already inflated from it. Both go through
 * DataBindingUtil, which picks the concrete StepBindingImpl through the step module's mapper. This
 * class only stores the views it is handed.
 */
package app.walk.core.module.step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for step_home.xml (the step records page: title bar, the day's steps, distance and duration, the list of days, the ad container). */
public abstract class StepBinding extends ViewDataBinding {
    @NonNull public final TextToolbar dBar;
    @NonNull public final TextView stepCountText;
    @NonNull public final TextView distanceText;
    @NonNull public final TextView durationText;
    @NonNull public final RecyclerView rvOrderList;
    @NonNull public final FrameLayout adLayout;

    /**
     * localFieldCount is the number of observable fields the subclass watches. Each view arrives
     * already found, so the fields are set once and stay fixed for the binding's life.
     */
    protected StepBinding(Object bindingComponent, View root, int localFieldCount, TextToolbar dBar, TextView stepCountText, TextView distanceText, TextView durationText, RecyclerView rvOrderList, FrameLayout adLayout) {
        super(bindingComponent, root, localFieldCount);
        this.dBar = dBar;
        this.stepCountText = stepCountText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.rvOrderList = rvOrderList;
        this.adLayout = adLayout;
    }

    @NonNull
    public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params. The result can be returned as
        // a StepBinding because the mapper builds a StepBindingImpl for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.step_home, root, attachToRoot);
    }

    public static StepBinding bind(@NonNull View view) {
        // Answers the binding already stored on view when there is one; otherwise it builds one
        // from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
