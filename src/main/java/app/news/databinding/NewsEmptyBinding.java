/*
 * Gives typed access to layout news_empty, whose only named view is the text view held as
 * container; the static methods inflate the layout together with its binding, or attach a binding
 * to a tree already inflated, through DataBindingUtil.
 */
package app.news.databinding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for news_empty.xml (the hot-news list's empty view, included by rcn). */
public abstract class NewsEmptyBinding extends ViewDataBinding {
    @NonNull public final TextView container;

    protected NewsEmptyBinding(Object bindingComponent, View root, int localFieldCount, TextView container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    /**
     * With attachToRoot true the root view is added to the parent at once; with false the parent
     * only supplies layout parameters.
     */
    @NonNull
    public static NewsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_empty, root, attachToRoot);
    }

    @NonNull
    public static NewsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.news_empty, null, false);
    }

    /**
     * A binding already stored on the view is returned instead of a new one.
     */
    public static NewsEmptyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
