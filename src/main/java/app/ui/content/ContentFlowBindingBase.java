/*
 * Abstract binding for a content-flow item that holds a Flow helper and two TextViews, plus an
 * ItemState field. How the state is applied to the views is left to each subclass's setItemState.
 */
package app.ui.content;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import app.main.core.feature.model.item.ItemState;

/**
 * Abstract binding of a content-flow item: keeps the title and content texts and the bound
 * ItemState.
 */
public abstract class ContentFlowBindingBase extends ViewDataBinding {

    public final Flow contentFlow;
    public final TextView contentText;
    public final TextView titleText;

    /**
     * Unset (null) until a subclass assigns it. It is protected so subclasses can read it while
     * binding.
     */
    protected ItemState itemState;

    protected ContentFlowBindingBase(Object bindingComponent, View root, int localFieldCount, Flow contentFlow, TextView contentText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentFlow = contentFlow;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public abstract void setItemState(ItemState state);
}
