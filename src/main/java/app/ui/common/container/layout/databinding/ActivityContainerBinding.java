/*
 * Abstract binding for layout bo3 that exposes its two FrameLayouts, contentContainer and
 * adContainer. Its static inflate and bind methods route through DataBindingUtil, which asks the
 * registered mapper to build the concrete subclass. That subclass finds the views and passes them
 * up through the constructor.
 */
package app.ui.common.container.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for bo3.xml (the rpg ad container: the page and the ad slot). */
public abstract class ActivityContainerBinding extends ViewDataBinding {
    @NonNull public final FrameLayout contentContainer;
    @NonNull public final FrameLayout adContainer;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already looked up, so this constructor only stores them in the final fields.
     */
    protected ActivityContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentContainer, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.adContainer = adContainer;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as ActivityContainerBinding, so whatever the registered
        // mapper builds for bo3 must be of this type, or the return throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.bo3, root, attachToRoot);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching, so the caller
        // adds binding.getRoot() to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.bo3, null, false);
    }

    /**
     * Wraps a view already inflated from bo3. If the view already carries a binding,
     * DataBindingUtil returns that one instead of building a new one.
     */
    public static ActivityContainerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
