/*
 * Declares the sleep page's views that callers reach by name, the view model the layout binds, and
 * the inflate and bind entry points through DataBindingUtil. The subclass decides what setting the
 * view model does. getViewModel only answers what was last stored in mViewModel, which is null
 * until it is set.
 */
package app.walk.run.module.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.timer.ui.StopwatchViewModel;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for oa.xml (the sleep timer page: title bar, the session time, the start/stop button and the ad container). */
public abstract class FragmentSleepBinding extends ViewDataBinding {
    @NonNull public final TextToolbar titleBar;
    @NonNull public final TextView timeText;
    @NonNull public final AppCompatButton btnSleep;
    @NonNull public final FrameLayout adContainer;

    /**
     * The subclass's setViewModel writes this field, and its executeBindings reads it; it is
     * protected so that subclass can reach it.
     */
    @Nullable protected StopwatchViewModel mViewModel;

    protected FragmentSleepBinding(Object bindingComponent, View root, int localFieldCount, TextToolbar titleBar, TextView timeText, AppCompatButton btnSleep, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.timeText = timeText;
        this.btnSleep = btnSleep;
        this.adContainer = adContainer;
    }

    /**
     * The constructor does not take the view model. It must be set after inflating, or the time
     * text shows nothing.
     */
    public abstract void setViewModel(@Nullable StopwatchViewModel viewModel);

    @Nullable
    public StopwatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result can be returned as this type only if the mapper for R.layout.oa builds a
        // FragmentSleepBinding. With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.oa, root, attachToRoot);
    }

    public static FragmentSleepBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
