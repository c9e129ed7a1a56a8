/*
 * Gives typed access to a header view and a ProgressBar from the vv3 layout. headerView is typed
 * only as View, so callers must cast it to use anything beyond View methods. Both inflate and bind
 * go through DataBindingUtil, which picks the concrete binding class registered for vv3.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for vv3.xml. */
public abstract class Vv3Binding extends ViewDataBinding {
    @NonNull public final View headerView;
    @NonNull public final ProgressBar progressView;

    /**
     * The subclass passes these views in this order; localFieldCount is the number of observed
     * fields.
     */
    protected Vv3Binding(Object bindingComponent, View root, int localFieldCount,
            View headerView, ProgressBar progressView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.progressView = progressView;
    }

    @NonNull
    public static Vv3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.vv3, root, attachToRoot);
    }

    public static Vv3Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
