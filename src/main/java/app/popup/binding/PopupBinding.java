package app.popup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of a popup as `AdStatusConsumer2` reads it: its root view, hidden once the ad shows. Nothing inflates it, so it has no layout. */
public abstract class PopupBinding extends ViewDataBinding {
    @Nullable public final View rootView;

    protected PopupBinding(Object bindingComponent, View root, int localFieldCount, @Nullable View rootView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }
}
