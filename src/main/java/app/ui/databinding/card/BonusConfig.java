package app.ui.databinding.card;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the button card. Its subclass ButtonCardBinding binds nothing into these
 * views, so none of them is stored.
 */
public abstract class BonusConfig extends ViewDataBinding {

    protected BonusConfig(Object bindingComponent, View root, int localFieldCount, Button button, TextView text1, TextView text2, TextView text3) {
        super(bindingComponent, root, localFieldCount);
    }
}
