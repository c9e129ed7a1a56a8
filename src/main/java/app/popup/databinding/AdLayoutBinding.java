package app.popup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a page's ad layout as `AdStatusConsumer` reads it: the loading view hidden once the ad shows. Nothing inflates it, so it has no layout. */
public abstract class AdLayoutBinding extends ViewDataBinding {
    @NonNull public final View loading;

    protected AdLayoutBinding(Object bindingComponent, View root, int localFieldCount, View loading) {
        super(bindingComponent, root, localFieldCount);
        this.loading = loading;
    }
}
