/*
 * Gives typed, final references to the ad container, invalid-ad view and progress bar of the gc8
 * layout. inflate goes through DataBindingUtil, which reaches this module's binder mapper; that
 * mapper checks the root tag and builds AdActivityBindingImpl, which fills these fields.
 */
package app.data.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for gc8.xml (the ad activity: ad container, invalid-ad marker, loading view). */
public abstract class AdActivityBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped view tree.
     */
    @NonNull public final FrameLayout adContainer;
    /**
     * Typed as a plain View, so any view class is accepted at this id.
     */
    @NonNull public final View adInvalid;
    @NonNull public final ProgressBar loadingView;

    /**
     * Order is container, invalid view, loading view, matching slots 1 to 3.
     */
    protected AdActivityBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, View adInvalid, ProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adInvalid = adInvalid;
        this.loadingView = loadingView;
    }

    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // view itself.
        return DataBindingUtil.inflate(inflater, R.layout.gc8, root, attachToRoot);
    }

    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_* attributes are not applied until the view is
        // added to a container.
        return DataBindingUtil.inflate(inflater, R.layout.gc8, null, false);
    }

    public static AdActivityBinding bind(@NonNull View view) {
        // Reuses the binding stored on view if present; otherwise the mapper needs the root tag
        // "layout/gc8_0" to build one.
        return DataBindingUtil.bind(view);
    }
}
