/*
 * Holds the one view of the progress list page that callers reach through this binding, the
 * progress label, and passes the binding component, root and observed-field count up to
 * ViewDataBinding.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Abstract binding of the progress list page: keeps the progress label whose background the
 * subclass sets; the other views passed in are not stored.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    public final AppCompatTextView progressLabel;

    /**
     * The signature lists every view of the layout, but only the last argument is stored. A
     * subclass that passed its views in a different order would put the wrong view into
     * progressLabel.
     */
    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, ConstraintLayout headerLayout, AutoInsetView insetView, AppCompatImageView imageView, AppCompatTextView titleView, TextToolbar toolbar, AppCompatTextView text1, AppCompatTextView tipView, ConstraintLayout contentLayout, RecyclerView recyclerView, AppCompatTextView text2, AppCompatTextView text3, ProgressBar progressBar, AppCompatTextView progressLabel) {
        super(bindingComponent, root, localFieldCount);
        this.progressLabel = progressLabel;
    }
}
