/*
 * Gives typed access to layout in0: the included error and empty layouts as child bindings, plus a
 * pull-to-refresh list. inflate builds the layout together with its binding, and bind attaches a
 * binding to a view already inflated; the concrete subclass supplies the views.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import platform.news.feature.hot.databinding.WebErrorBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for in0.xml (one news channel: the error and empty views, the pull-to-refresh list). */
public abstract class WallpaperConfig extends ViewDataBinding {
    @NonNull public final WebErrorBinding errorView;
    @NonNull public final NewsEmptyBinding emptyLayout;
    @NonNull public final XSwipeRefreshLayout swipeRefresh;
    @NonNull public final RecyclerView recyclerView;

    protected WallpaperConfig(Object bindingComponent, View root, int localFieldCount, WebErrorBinding errorView, NewsEmptyBinding emptyLayout, XSwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.emptyLayout = emptyLayout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * Takes a parent and attachToRoot; there is no parent-less form here, so pass null and false
     * to add the root yourself.
     */
    @NonNull
    public static WallpaperConfig inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.in0, root, attachToRoot);
    }

    /**
     * A binding already stored on the view is returned instead of a new one.
     */
    public static WallpaperConfig bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
