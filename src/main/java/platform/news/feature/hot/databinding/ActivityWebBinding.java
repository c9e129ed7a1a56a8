/*
 * Declares the binding of activity_web. It holds one final field per view the reader uses, plus
 * the bindings of its two includes: errorLayout for web_error and ownerV for web_loading. The
 * constructor only stores what the subclass passes, in parameter order. The static helpers go
 * through DataBindingUtil, whose mapper returns ActivityWebBindingImpl when the root tag matches.
 */
package platform.news.feature.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for activity_web.xml (the web reader: title bar with back and close, page progress, the web view, the ad under the page, error and loading views). */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull public final ImageView backView;
    @NonNull public final TextView titleView;
    @NonNull public final ImageView reloadView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final WebView webView;
    @NonNull public final FrameLayout contentContainer;
    /**
     * An include appears as its own binding, not as a view, so the error text is reached as
     * errorLayout.errorView.
     */
    @NonNull public final WebErrorBinding errorLayout;
    /**
     * The binding of the loading include; its progress bar is ownerV.pbV.
     */
    @NonNull public final WebLoadingBinding ownerV;

    protected ActivityWebBinding(Object bindingComponent, View root, int localFieldCount, ImageView backView, TextView titleView, ImageView reloadView, ProgressBar progressBar, WebView webView, FrameLayout contentContainer, WebErrorBinding errorLayout, WebLoadingBinding ownerV) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.titleView = titleView;
        this.reloadView = reloadView;
        this.progressBar = progressBar;
        this.webView = webView;
        this.contentContainer = contentContainer;
        this.errorLayout = errorLayout;
        this.ownerV = ownerV;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params do not take effect until the caller
        // adds the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_web, null, false);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        // The layout is found from the view's tag, so the view must carry the activity_web tag.
        return DataBindingUtil.bind(view);
    }
}
