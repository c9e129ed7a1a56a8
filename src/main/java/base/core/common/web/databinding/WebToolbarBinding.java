/*
 * Exposes the web toolbar layout's toolbar view. It creates bindings through DataBindingUtil,
 * which picks the concrete class through the app's mappers, WebToolbarBinderMapper for this
 * layout.
 */
package base.core.common.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for edt.xml (the web toolbar page: a toolbar). */
public abstract class WebToolbarBinding extends ViewDataBinding {
    @NonNull public final Toolbar toolbar;

    /**
     * The toolbar is handed in by the subclass after its view-mapping pass.
     */
    protected WebToolbarBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.edt, root, attachToRoot);
    }

    public static WebToolbarBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one, otherwise builds one
        // from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
