/*
 * Abstract base for a layout binding that exposes its RecyclerView and TextToolbar as final
 * fields. Subclasses find the views and pass them in. The spacer and listShadow arguments are
 * accepted but not kept.
 */
package app.binding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class RecyclerToolbarAltBinding extends ViewDataBinding {

    public static final int NONE;

    public final RecyclerView recyclerView;
    public final TextToolbar toolbar;

    static {
        NONE = 0;
    }

    public RecyclerToolbarAltBinding(Object bindingComponent, View root, int localFieldCount, View spacer, RecyclerView recyclerView, AutoInsetView listShadow, TextToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
