/*
 * Gives typed, final references to the four id-bearing views of the banner layout, so callers need
 * no findViewById lookups. The static inflate and bind methods go through DataBindingUtil, which
 * asks the registered binder mappers for the concrete subclass. That subclass maps the view tree
 * and hands the found views up through the protected constructor.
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

/** Hand-written equivalent of the data-binding compiler's binding class for banner_item.xml (the banner native ad template (BannerItemView): image, title, media container, click area). */
public abstract class BannerItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped view tree and never reassigned.
     */
    @NonNull public final ImageView image;
    @NonNull public final TextView title;
    @NonNull public final FrameLayout mediaContainer;
    @NonNull public final View clickArea;

    /**
     * localFieldCount is how many observable fields the binding watches; the subclass here passes
     * 0.
     */
    protected BannerItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView title, FrameLayout mediaContainer, View clickArea) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.mediaContainer = mediaContainer;
        this.clickArea = clickArea;
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated root, which
        // the caller must add to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.banner_item, root, attachToRoot);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_* attributes are not turned into layout params
        // until the caller adds the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.banner_item, null, false);
    }

    /**
     * Returns the binding already stored on view if there is one; otherwise DataBindingUtil
     * resolves one from the view's layout tag.
     */
    public static BannerItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
