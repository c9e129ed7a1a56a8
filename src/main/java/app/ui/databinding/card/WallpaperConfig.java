package app.ui.databinding.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the welfare card. Its subclass WelfareConfig binds nothing into these views,
 * so none of them is stored.
 */
public abstract class WallpaperConfig extends ViewDataBinding {

    protected WallpaperConfig(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView text1, TextView text2, View view1, View view2) {
        super(bindingComponent, root, localFieldCount);
    }
}
