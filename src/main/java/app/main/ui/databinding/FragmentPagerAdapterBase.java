/*
 * Declares the typed binding for the y6j layout: three final fields, set once by the subclass
 * constructor, expose the back area, the ad root frame and the inner ad container. inflate and
 * bind go through DataBindingUtil, which picks the concrete subclass from the layout id or the
 * root view's tag.
 */
package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for y6j.xml (the plaque ad page of PlaqueAdFragment: back area, ad root and ad container). */
public abstract class FragmentPagerAdapterBase extends ViewDataBinding {
    @NonNull public final View viewBacks;
    @NonNull public final FrameLayout adRoot;
    @NonNull public final FrameLayout adContainer;

    protected FragmentPagerAdapterBase(Object bindingComponent, View root, int localFieldCount, View viewBacks, FrameLayout adRoot, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.viewBacks = viewBacks;
        this.adRoot = adRoot;
        this.adContainer = adContainer;
    }

    @NonNull
    public static FragmentPagerAdapterBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.y6j, root, attachToRoot);
    }

    /**
     * Returns the binding already attached to the view, if any, instead of mapping the tree again.
     */
    public static FragmentPagerAdapterBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
