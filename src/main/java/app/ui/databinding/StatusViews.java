/*
 * Abstract binding for blu that exposes a LinearLayout background and two TextViews for count and
 * label. The bind method returns an existing binding on the view or asks the registered mapper to
 * build one.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Hand-written equivalent of the data-binding compiler's binding class for blu.xml (a withdraw tier of the rpg wallet page). */
public abstract class StatusViews extends ViewDataBinding {
    /**
     * The root is a separate FrameLayout held by StatusViewsImpl, so backgroundView is an inner
     * view.
     */
    @NonNull public final LinearLayout backgroundView;
    @NonNull public final TextView countView;
    @NonNull public final TextView labelView;

    protected StatusViews(Object bindingComponent, View root, int localFieldCount, LinearLayout backgroundView, TextView countView,
            TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.countView = countView;
        this.labelView = labelView;
    }

    /**
     * The view must carry the layout tag that blu sets, or DataBindingUtil cannot resolve a layout
     * for it.
     */
    public static StatusViews bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
