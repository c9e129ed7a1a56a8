package app.main.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for dvp.xml (the news page: the page container and the view shown while no page is picked). */
public abstract class NewsBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final FrameLayout adContainer;

    protected NewsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.adContainer = adContainer;
    }

    @NonNull
    public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dvp, root, attachToRoot);
    }

    public static NewsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
