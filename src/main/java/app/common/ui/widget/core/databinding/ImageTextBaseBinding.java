/*
 * Abstract binding base that keeps an image view, a root ConstraintLayout and a text view for its
 * subclasses, and reports every variable as unhandled.
 */
package app.common.ui.widget.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textView;

    /**
     * The argument order matters: ImageCardBinding passes its slots 1, 0, 2 and 3 in this order.
     */
    public ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount,AppCompatImageView imageView, ConstraintLayout rootLayout, AppCompatTextView textView, AppCompatTextView subtitleView) {
        super(bindingComponent, root,localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returning false tells ViewDataBinding that the variable id was not handled.
        return false;
    }
}
