package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for rcn.xml (the hot-news list page). */
public abstract class CommonWithdrawBinding extends ViewDataBinding {
    @NonNull public final ImageView backButton;
    @NonNull public final EmptyLayout emptyLayout;
    @NonNull public final ErrorLayout errorLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final XSwipeRefreshLayout refreshLayout;
    @NonNull public final TextView titleText;

    protected CommonWithdrawBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, FrameLayout emptyContainer, FrameLayout errorView, RecyclerView recyclerView, XSwipeRefreshLayout refreshLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.emptyLayout = new EmptyLayout(emptyContainer);
        this.errorLayout = new ErrorLayout(errorView);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /** The page's empty view. */
    public static final class EmptyLayout {
        @NonNull public final FrameLayout container;

        EmptyLayout(FrameLayout container) {
            this.container = container;
        }
    }

    /** The page's error view (a tap retries). */
    public static final class ErrorLayout {
        @NonNull public final FrameLayout errorView;

        ErrorLayout(FrameLayout errorView) {
            this.errorView = errorView;
        }
import android.widget.LinearLayout;
import platform.news.feature.hot.databinding.WebErrorBinding;
/** Hand-written equivalent of the data-binding compiler's binding class for rcn.xml (the hot-news list: back button and title, the error and empty views, the pull-to-refresh list). */
    @NonNull public final WebErrorBinding errorLayout;
    @NonNull public final NewsEmptyBinding emptyLayout;
    protected CommonWithdrawBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView titleText, XSwipeRefreshLayout refreshLayout, RecyclerView recyclerView, WebErrorBinding errorLayout, NewsEmptyBinding emptyLayout) {
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public static CommonWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rcn, root, attachToRoot);
    }

    @NonNull
    public static CommonWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rcn, null, false);
    }

    public static CommonWithdrawBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
