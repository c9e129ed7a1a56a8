package app.common.ui.widget.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Hand-written equivalent of the data-binding compiler's base class for layout_empty_view.xml
 * (the empty view: a loading spinner, or an icon, a tip and a retry button grouped).
 */
public abstract class EmptyStateBaseBinding extends ViewDataBinding {
    @NonNull public final AppCompatButton retryButton;
    @NonNull public final AppCompatTextView tipsView;
    @NonNull public final Group group;
    @NonNull public final AppCompatImageView iconView;
    @NonNull public final ProgressBar loadingView;

    protected EmptyStateBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton retryButton, AppCompatTextView tipsView, Group group, AppCompatImageView iconView, ProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.tipsView = tipsView;
        this.group = group;
        this.iconView = iconView;
        this.loadingView = loadingView;
        setRootTag(root);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
