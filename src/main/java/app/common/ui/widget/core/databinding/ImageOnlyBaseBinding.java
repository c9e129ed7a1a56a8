/*
 * Abstract binding base that passes the layout root to ViewDataBinding and keeps one ImageView for
 * subclasses such as RelativeImageBinding.
 */
package app.common.ui.widget.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final ImageView imageView;

    public ImageOnlyBaseBinding(Object bindingComponent, View root, int localFieldCount,ImageView imageView, TextView tvText) {
        super(bindingComponent, root,localFieldCount);
        this.imageView = imageView;
    }
}
