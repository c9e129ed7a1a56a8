/*
 * Exposes the rmg layout's top and bottom ad containers and its close button as public final
 * fields. It inflates or binds that layout through DataBindingUtil, which returns the
 * RmgBindingImpl the mapper builds for the layout's tagged root.
 */
package app.flow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for rmg.xml (the out-of-app ad page FlowFragment: top and bottom ad containers and the close button). */
public abstract class RmgBinding extends ViewDataBinding {
    @NonNull public final FrameLayout topContainer;
    @NonNull public final FrameLayout bottomContainer;
    @NonNull public final ImageView closeView;

    protected RmgBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout topContainer, FrameLayout bottomContainer, ImageView closeView) {
        super(bindingComponent, root, localFieldCount);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.closeView = closeView;
    }

    @NonNull
    public static RmgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rmg, root, attachToRoot);
    }

    /**
     * A view that is already bound returns its existing binding; otherwise its tag must be the rmg
     * layout tag, or the lookup throws.
     */
    public static RmgBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
