/*
 * Exposes the ad container and close button of the forced ad page layout gkk, and builds the
 * binding from an inflater or from an inflated view through DataBindingUtil.
 */
package app.core.scenes.databinding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for gkk.xml (the forced ad page ForceShowFragment: the ad container and the close button). */
public abstract class MediaVideoView extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final ImageView closeButton;

    /**
     * The subclass supplies the two views it found by id; localFieldCount gives how many observed
     * fields the base class tracks.
     */
    protected MediaVideoView(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
    }

    @NonNull
    public static MediaVideoView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the mapper must return a MediaVideoView for gkk or a
        // ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.gkk, root, attachToRoot);
    }

    public static MediaVideoView bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
