/*
 * Exposes the FrameLayout container and the ProgressBar of layout qip as final fields. Instances
 * come from inflate into a given parent or from bind on an existing root. Both go through
 * DataBindingUtil and, for the tag layout/qip_0, end in ArticleBindingImpl.
 */
package app.main.feature.news.databinding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for qip.xml (the content SDK's news page container and the view shown while the SDK starts). */
public abstract class ArticleBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final ProgressBar loadingView;

    /**
     * localFieldCount is the number of observable fields the subclass watches; ArticleBindingImpl
     * passes 0.
     */
    protected ArticleBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides the layout parameters for the inflated root view, and with attachToRoot
        // true the view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.qip, root, attachToRoot);
    }

    public static ArticleBinding bind(@NonNull View view) {
        // Returns a binding already stored on the view, or else builds one chosen by the root's
        // tag; a missing or unknown tag makes DataBindingUtil throw.
        return DataBindingUtil.bind(view);
    }
}
