package app.common.ui.widget.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/**
 * Hand-written equivalent of the data-binding compiler's base class for layout_text_toolbar.xml
 * (the text toolbar: back button, title, subtitle/menu on a ConstraintLayout root).
 */
public abstract class BindingBase extends ViewDataBinding {
    @NonNull public final AppCompatTextView backButton;
    @NonNull public final ConstraintLayout rootLayout;
    /** The root under the name the toolbar view uses. */
    @NonNull public final ConstraintLayout toolbarLayout;
    @NonNull public final AppCompatTextView subtitleView;
    @NonNull public final AppCompatTextView titleView;

    protected BindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView backButton, ConstraintLayout rootLayout, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.toolbarLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        // The binding is found from its root under the data-binding library's own tag (the
        // subclass also files it under the layout's iv8 id); the library's reattach listener reads it.
        setRootTag(root);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_text_toolbar, root, attachToRoot);
    }

    public static BindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
