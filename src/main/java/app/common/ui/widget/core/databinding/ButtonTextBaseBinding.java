package app.common.ui.widget.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final AppCompatButton button;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public ButtonTextBaseBinding(Object bindingComponent, View root, int localFieldCount,AppCompatButton button, AppCompatTextView titleView, AppCompatTextView subtitleView ) {
        super(bindingComponent, root,localFieldCount);
        this.button = button;
        this.titleView = subtitleView;
        this.subtitleView = titleView;
    }
}
