/*
 * The type callers use for the toolbar layout title_container_bar. It exposes the Toolbar and
 * offers inflate and bind. Both go through DataBindingUtil, so DataBinderMapperImpl checks the
 * root's tag and builds TitleContainerBarBindingImpl.
 */
package sdk.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for title_container_bar.xml (the titled container's toolbar). */
public abstract class TitleContainerBarBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the implementation's bindings array, the view with id toolbar.
     */
    @NonNull public final Toolbar toolbar;

    protected TitleContainerBarBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static TitleContainerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rule: when true, the layout is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.title_container_bar, root, attachToRoot);
    }

    public static TitleContainerBarBinding bind(@NonNull View view) {
        // The view must be the root of an inflated title_container_bar whose tag
        // DataBinderMapperImpl recognises.
        return DataBindingUtil.bind(view);
    }
}
