package app.common.ui.widget.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of a layout that is a single image (lq4.xml, a watch-video slot): the image. */
public abstract class SingleImageBaseBinding extends ViewDataBinding {

    public final AppCompatImageView image;

    public SingleImageBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
