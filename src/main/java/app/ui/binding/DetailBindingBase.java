/*
 * Abstract binding base that keeps final references to the title, divider, icon and subtitle views
 * its subclass passes in. The component, root view and flags go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final View divider;
    public final ImageView icon;
    public final TextView subtitleText;

    public DetailBindingBase(Object component, View view, int flags,
                             TextView titleText, View divider, ImageView icon,
                             TextView subtitleText) {
        super(component, view, flags);
        this.titleText = titleText;
        this.divider = divider;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }
}
