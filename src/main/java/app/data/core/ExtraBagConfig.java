/*
 * Gives typed, final references to the five id-bearing views of the title layout, which has the
 * same view set as the card layout. The static inflate and bind methods go through
 * DataBindingUtil, and the concrete subclass fills these fields from the mapped tree through the
 * protected constructor.
 */
package app.data.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for title_item.xml (the title native ad template (TitleItemView): image, title, media container, click area, call to action). */
public abstract class ExtraBagConfig extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned afterwards.
     */
    @NonNull public final ImageView image;
    @NonNull public final TextView title;
    @NonNull public final FrameLayout mediaContainer;
    @NonNull public final View clickArea;
    @NonNull public final TextView callToAction;

    /**
     * The argument order must match the order in which the implementation casts its bindings slots
     * 1 through 5.
     */
    protected ExtraBagConfig(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView title, FrameLayout mediaContainer, View clickArea, TextView callToAction) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.mediaContainer = mediaContainer;
        this.clickArea = clickArea;
        this.callToAction = callToAction;
    }

    @NonNull
    public static ExtraBagConfig inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root; root only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.title_item, root, attachToRoot);
    }

    @NonNull
    public static ExtraBagConfig inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_* attributes do not apply until the caller
        // adds the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.title_item, null, false);
    }

    public static ExtraBagConfig bind(@NonNull View view) {
        // Returns the binding already stored on view if one exists; otherwise DataBindingUtil
        // resolves one from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
