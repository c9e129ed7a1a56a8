/*
 * Wraps the c3z header so callers reach its container as a typed field. The static helpers inflate
 * c3z or bind an existing view, and DataBindingUtil supplies the implementation that fills the
 * field.
 */
package app.core.ui.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for c3z.xml (a feed ad header: its container). */
public abstract class HeaderItemBinding extends ViewDataBinding {
    /**
     * The only view exposed; set once by the constructor.
     */
    @NonNull public final FrameLayout container;

    protected HeaderItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.c3z, root, attachToRoot);
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.c3z, null, false);
    }

    public static HeaderItemBinding bind(@NonNull View view) {
        // Reuses a binding already attached to view if there is one; otherwise one is built from
        // the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
