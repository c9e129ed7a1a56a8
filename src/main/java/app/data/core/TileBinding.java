/*
 * Gives typed, final references to the three text views of the yiv layout. The static inflate and
 * bind methods go through DataBindingUtil, and the concrete subclass casts the mapped views and
 * passes them to the protected constructor.
 */
package app.data.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for yiv.xml (a text-only news item: label, subtitle, header). */
public abstract class TileBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned.
     */
    @NonNull public final TextView labelView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView headerView;

    /**
     * Order is label, subtitle, header, matching slots 1, 2 and 3 in the implementation.
     */
    protected TileBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView, TextView subtitleView, TextView headerView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.headerView = headerView;
    }

    @NonNull
    public static TileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated root stays detached; root only supplies its layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.yiv, root, attachToRoot);
    }

    @NonNull
    public static TileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_* attributes apply only after the caller adds
        // the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.yiv, null, false);
    }

    public static TileBinding bind(@NonNull View view) {
        // Returns the binding already stored on view if one exists; otherwise DataBindingUtil
        // resolves one from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
