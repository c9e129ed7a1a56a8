/*
 * Typed handle on the five id-carrying views of the vnb layout. The inflate and bind factories go
 * through DataBindingUtil, which returns the binding the app's mapper picks for that layout id.
 * The subclass constructor sets the final fields once, so the fields never change after
 * construction.
 */
package app.ad.core.gold.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for vnb.xml (the multi-day sign-in dialog MultiSignDialog: day grid, close, result and action buttons, ad container). */
public abstract class MultiSignBinding extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ImageView dismissButton;
    @NonNull public final TextView showResultButton;
    @NonNull public final TextView actionButton;
    @NonNull public final FrameLayout adContainer;

    /**
     * MultiSignBindingImpl passes each view already cast from its bindings array, and passes 0 for
     * localFieldCount.
     */
    protected MultiSignBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ImageView dismissButton, TextView showResultButton, TextView actionButton, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.dismissButton = dismissButton;
        this.showResultButton = showResultButton;
        this.actionButton = actionButton;
        this.adContainer = adContainer;
    }

    @NonNull
    public static MultiSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; getRoot() on the result is the
        // inflated layout root either way.
        return DataBindingUtil.inflate(inflater, R.layout.vnb, root, attachToRoot);
    }

    @NonNull
    public static MultiSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one and is not
        // attached anywhere.
        return DataBindingUtil.inflate(inflater, R.layout.vnb, null, false);
    }

    public static MultiSignBinding bind(@NonNull View view) {
        // Fits only a view that is the root of a vnb layout.
        return DataBindingUtil.bind(view);
    }
}
