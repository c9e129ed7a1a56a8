/*
 * Abstract base for a toolbar form bound to a SettingsViewModel. It keeps the container, action
 * button, toolbar and one text view as final fields, and leaves setViewModel to subclasses. The
 * subclass owns how the model is stored and rebound.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.binding.navigation.SettingsViewModel;

public abstract class ToolbarFormBinding extends ViewDataBinding {

    public static final int NONE;

    public final FrameLayout container;
    public final AppCompatButton actionButton;
    public final TextToolbar toolbar;
    public final AppCompatTextView titleText;

    /**
     * Holds the model for subclass bindings. It is null until something assigns it.
     */
    public SettingsViewModel mViewModel;

    static {
        NONE = 0;
    }

    /**
     * Nine views are passed in. Only four are stored, and the others are dropped after the call.
     */
    public ToolbarFormBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, AppCompatTextView leftText, AppCompatTextView rightText, AutoInsetView spacerView, AppCompatImageView avatarImage, AppCompatButton actionButton, AppCompatTextView subtitleText, AppCompatTextView titleText, TextToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.titleText = rightText;
    }

    /**
     * Subclasses decide how the model is stored and which rebind it triggers.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);
}
