/*
 * Abstract data binding for the button_text layout that keeps a button and two text views. Its
 * inflate method hands the layout id to DataBindingUtil, which picks the concrete binding for that
 * layout.
 */
package app.common.ui.widget.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final AppCompatButton button;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public ButtonTextBaseBinding(Object bindingComponent, View root, int localFieldCount,AppCompatButton button, AppCompatTextView titleView, AppCompatTextView subtitleView ) {
        super(bindingComponent, root,localFieldCount);
        this.button = button;
        // The titleView field takes the last argument and subtitleView the middle one;
        // ButtonTextBinding passes its views in that order, so the R.id.title view ends up in
        // titleView.
        this.titleView = subtitleView;
        this.subtitleView = titleView;
    }

    public static ButtonTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.button_text, root, attachToRoot);
    }
}
