/*
 * Gives typed access to the views of layout rcn: a back button, a title, a pull-to-refresh list,
 * and the included error and empty layouts as their own bindings. The static inflate methods build
 * the view tree and its binding together through DataBindingUtil, while bind attaches a binding to
 * a tree that is already inflated; the concrete subclass supplies the views.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import platform.news.feature.hot.databinding.WebErrorBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for rcn.xml (the hot-news list: back button and title, the error and empty views, the pull-to-refresh list). */
public abstract class CommonWithdrawBinding extends ViewDataBinding {
    @NonNull public final ImageView backButton;
    @NonNull public final TextView titleText;
    @NonNull public final XSwipeRefreshLayout refreshLayout;
    @NonNull public final RecyclerView recyclerView;
    /**
     * Included layouts are held as child bindings rather than views, so their fields and rebinds
     * are reached through them.
     */
    @NonNull public final WebErrorBinding errorLayout;
    @NonNull public final NewsEmptyBinding emptyLayout;

    protected CommonWithdrawBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView titleText, XSwipeRefreshLayout refreshLayout, RecyclerView recyclerView, WebErrorBinding errorLayout, NewsEmptyBinding emptyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
    }

    /**
     * With attachToRoot true the root view is added to the parent at once; with false the parent
     * only supplies layout parameters.
     */
    @NonNull
    public static CommonWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rcn, root, attachToRoot);
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the caller adds the root
     * view itself.
     */
    @NonNull
    public static CommonWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rcn, null, false);
    }

    /**
     * The view must be the root of an rcn tree; a binding already stored on it is returned instead
     * of a new one.
     */
    public static CommonWithdrawBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
