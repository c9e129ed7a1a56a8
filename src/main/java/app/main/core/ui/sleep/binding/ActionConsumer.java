/*
 * Exposes the five views of fragment_elapsed_time that carry ids, one ImageView and four
 * TextViews, as final fields set once by the constructor. Callers get an instance through the
 * static inflate or bind methods. Those route through DataBindingUtil and this module's
 * DataBinderMapperImpl, which returns ActionConsumerImpl for the tag
 * layout/fragment_elapsed_time_0.
 */
package app.main.core.ui.sleep.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for fragment_elapsed_time.xml (the sleep duration dialog (ElapsedTimeDialogFragment): start, end and duration texts, close and confirm buttons). */
public abstract class ActionConsumer extends ViewDataBinding {
    @NonNull public final ImageView closeButton;
    @NonNull public final TextView startTimeText;
    @NonNull public final TextView endTimeText;
    @NonNull public final TextView durationText;
    @NonNull public final TextView confirmButton;

    /**
     * localFieldCount is the number of observable fields the subclass watches; ActionConsumerImpl
     * passes 0 because the layout has no variables.
     */
    protected ActionConsumer(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, TextView startTimeText, TextView endTimeText, TextView durationText, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.durationText = durationText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ActionConsumer inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides the layout parameters for the inflated root view, and with attachToRoot
        // true the view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_elapsed_time, root, attachToRoot);
    }

    @NonNull
    public static ActionConsumer inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout parameters on the XML root are dropped until the
        // caller adds the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_elapsed_time, null, false);
    }

    public static ActionConsumer bind(@NonNull View view) {
        // Reuses a binding already stored on the view. Otherwise DataBindingUtil reads the root
        // tag to pick the binding and throws if the tag is missing or not known to a mapper.
        return DataBindingUtil.bind(view);
    }
}
