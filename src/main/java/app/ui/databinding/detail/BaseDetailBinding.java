/*
 * Base for detail page bindings that keeps a FrameLayout and the binding of an included detail
 * content layout as public final fields, set once in the constructor.
 */
package app.ui.databinding.detail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public static final int NO_BG = 0;
    public final DetailContentBinding contentBinding;
    public final FrameLayout frameLayout;

    public BaseDetailBinding(Object obj, View view, int i, FrameLayout frameLayout, DetailContentBinding detailContentBinding) {
        super(obj, view, i);
        this.frameLayout = frameLayout;
        this.contentBinding = detailContentBinding;
    }
}
