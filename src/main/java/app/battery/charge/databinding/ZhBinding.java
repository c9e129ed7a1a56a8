/*
 * Exposes the seven ID'd views of the zh layout, from the media container to the click area, as
 * final fields set once in the constructor; inflate builds the binding through DataBindingUtil.
 */
package app.battery.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for zh.xml (the charging-progress screen's native ad template, DialogViewHolder). */
public abstract class ZhBinding extends ViewDataBinding {
    @NonNull public final FrameLayout mediaContainer;
    @NonNull public final ImageView icon;
    @NonNull public final TextView title;
    @NonNull public final TextView body;
    @NonNull public final ImageView image;
    @NonNull public final TextView callToAction;
    /**
     * Typed as plain View, so any view type in the layout can fill this slot.
     */
    @NonNull public final View clickArea;

    /**
     * localFieldCount comes from the subclass; the views are passed in the field order above.
     */
    protected ZhBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout mediaContainer, ImageView icon, TextView title, TextView body, ImageView image, TextView callToAction, View clickArea) {
        super(bindingComponent, root, localFieldCount);
        this.mediaContainer = mediaContainer;
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.image = image;
        this.callToAction = callToAction;
        this.clickArea = clickArea;
    }

    @NonNull
    public static ZhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.zh, root, attachToRoot);
    }
}
