/*
 * Declares the binding of web_error and exposes its TextView as errorView; activity_web holds one
 * as errorLayout. Its helpers go through DataBindingUtil, which returns WebErrorBindingImpl via
 * the module's mapper when the root tag matches.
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
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for web_error.xml (the web page's error view, included by activity_web). */
public abstract class WebErrorBinding extends ViewDataBinding {
    @NonNull public final TextView errorView;

    protected WebErrorBinding(Object bindingComponent, View root, int localFieldCount, TextView errorView) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
    }

    @NonNull
    public static WebErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.web_error, root, attachToRoot);
    }

    @NonNull
    public static WebErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the error view with no parent and unattached, so the caller places it.
        return DataBindingUtil.inflate(inflater, R.layout.web_error, null, false);
    }

    public static WebErrorBinding bind(@NonNull View view) {
        // The view must carry the web_error tag for its layout to be found.
        return DataBindingUtil.bind(view);
    }
}
