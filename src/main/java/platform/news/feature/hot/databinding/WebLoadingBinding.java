/*
 * Declares the binding of web_loading and exposes its ProgressBar as pbV; activity_web holds one
 * as ownerV. The helpers go through DataBindingUtil, whose mapper builds WebLoadingBindingImpl for
 * a root carrying the web_loading tag.
 */
package platform.news.feature.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for web_loading.xml (the web page's loading view, included by activity_web). */
public abstract class WebLoadingBinding extends ViewDataBinding {
    @NonNull public final ProgressBar pbV;

    protected WebLoadingBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar pbV) {
        super(bindingComponent, root, localFieldCount);
        this.pbV = pbV;
    }

    @NonNull
    public static WebLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.web_loading, root, attachToRoot);
    }

    @NonNull
    public static WebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the loading view with no parent and unattached. Its root layout params take
        // effect once a caller adds it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.web_loading, null, false);
    }

    public static WebLoadingBinding bind(@NonNull View view) {
        // The view must carry the web_loading tag for its layout to be found.
        return DataBindingUtil.bind(view);
    }
}
