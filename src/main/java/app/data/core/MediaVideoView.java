/*
 * Gives typed, final references to the label, image and header views of the bfx layout. The static
 * inflate and bind methods go through DataBindingUtil, and the concrete subclass fills these
 * fields from the mapped view tree through the protected constructor.
 */
package app.data.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for bfx.xml (a news item with a large image: label, image, header). */
public abstract class MediaVideoView extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned.
     */
    @NonNull public final TextView labelView;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView headerView;

    /**
     * Order is label, image, header, matching slots 1, 2 and 3 in the implementation.
     */
    protected MediaVideoView(Object bindingComponent, View root, int localFieldCount, TextView labelView, ImageView imageView, TextView headerView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.imageView = imageView;
        this.headerView = headerView;
    }

    @NonNull
    public static MediaVideoView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated root is not added to root, which only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.bfx, root, attachToRoot);
    }

    @NonNull
    public static MediaVideoView inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_* attributes on the root element do not apply until the caller
        // adds the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.bfx, null, false);
    }

    public static MediaVideoView bind(@NonNull View view) {
        // Returns the binding already stored on view if one exists; otherwise DataBindingUtil
        // resolves one from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
