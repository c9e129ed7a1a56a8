/*
 * Declares the typed view fields of the k60 layout's binding, plus two ways to obtain one. inflate
 * builds the view tree and the binding together. bind wraps a view that already exists. Both go
 * through DataBindingUtil.
 */
package app.core.apiimpl.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewpager.widget.ViewPager;
import app.news.databinding.NewsEmptyBinding;
import com.google.android.material.tabs.TabLayout;
import platform.news.feature.hot.databinding.WebErrorBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for k60.xml (the news channel tabs: tabs, pages, loading, error and empty views). */
public abstract class NewsMultiBinding extends ViewDataBinding {
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ProgressBar loadingView;
    /**
     * errorLayout and emptyState are bindings of included layouts, not views; their views are
     * reached through them.
     */
    @NonNull public final WebErrorBinding errorLayout;
    @NonNull public final NewsEmptyBinding emptyState;
    @NonNull public final ViewPager viewPager;

    /**
     * Each field is set once, from views the subclass has already found; localFieldCount is the
     * number of observable fields the binding watches.
     */
    protected NewsMultiBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ProgressBar loadingView, WebErrorBinding errorLayout, NewsEmptyBinding emptyState, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.loadingView = loadingView;
        this.errorLayout = errorLayout;
        this.emptyState = emptyState;
        this.viewPager = viewPager;
    }

    @NonNull
    public static NewsMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.k60, root, attachToRoot);
    }

    public static NewsMultiBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
