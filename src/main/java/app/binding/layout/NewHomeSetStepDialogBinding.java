/*
 * Exposes the step goal dialog's count label, seek bar and confirm button as final fields. Static
 * factories inflate or bind layout t2y through DataBindingUtil, which returns the concrete binding
 * class registered for that layout.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for t2y.xml (the step goal dialog (StepSetDialog): goal count, seek bar and confirm button). */
public abstract class NewHomeSetStepDialogBinding extends ViewDataBinding {
    @NonNull public final TextView tvDialogStepNum;
    @NonNull public final SeekBar seekBar;
    @NonNull public final TextView confirmBtn;

    /**
     * Stores the three views the implementing subclass has already cast from its mapped array, so
     * callers reach them without findViewById.
     */
    protected NewHomeSetStepDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView tvDialogStepNum, SeekBar seekBar, TextView confirmBtn) {
        super(bindingComponent, root, localFieldCount);
        this.tvDialogStepNum = tvDialogStepNum;
        this.seekBar = seekBar;
        this.confirmBtn = confirmBtn;
    }

    /**
     * Inflates t2y against the given parent. When attachToRoot is false, the parent only supplies
     * layout params and the view is not added to it.
     */
    @NonNull
    public static NewHomeSetStepDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.t2y, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the root's layout params in t2y are not applied until the caller
     * adds the view to a container.
     */
    @NonNull
    public static NewHomeSetStepDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.t2y, null, false);
    }

    /**
     * Binds an already inflated t2y view. If the view's root already carries a binding,
     * DataBindingUtil.bind returns that binding instead of creating a new one.
     */
    public static NewHomeSetStepDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
