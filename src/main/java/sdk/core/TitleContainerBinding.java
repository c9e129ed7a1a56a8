/*
 * The type callers use for activity_title_container: a title bar on top of a content frame. It
 * exposes the FrameLayout with id content_frame and the binding of the included
 * title_container_bar. inflate and bind reach TitleContainerBindingImpl through DataBindingUtil
 * and DataBinderMapperImpl.
 */
package sdk.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for activity_title_container.xml (the titled container: a title bar over the routed page's frame). */
public abstract class TitleContainerBinding extends ViewDataBinding {
    /**
     * Slot 2 of the implementation's array: the frame a page's content goes into.
     */
    @NonNull public final FrameLayout contentFrame;
    /**
     * The included toolbar layout's own binding, built by mapBindings in slot 1. Its Toolbar is
     * titleContainer.toolbar.
     */
    @NonNull public final TitleContainerBarBinding titleContainer;

    /**
     * localFieldCount is passed through unchanged. The implementation uses 1, for the included
     * binding.
     */
    protected TitleContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, TitleContainerBarBinding titleContainer) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static TitleContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root the inflater returns must carry the activity_title_container tag, or the mapper
        // throws.
        return DataBindingUtil.inflate(inflater, R.layout.activity_title_container, root, attachToRoot);
    }

    public static TitleContainerBinding bind(@NonNull View view) {
        // Works only on a root inflated from activity_title_container.
        return DataBindingUtil.bind(view);
    }
}
