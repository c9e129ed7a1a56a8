package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the shape-button item: keeps the action button and the content layout whose
 * backgrounds the subclass sets; the text views passed in are not stored.
 */
public abstract class ItemBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4, AppCompatButton actionButton, ConstraintLayout contentLayout, AppCompatTextView text5) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
    }
}
