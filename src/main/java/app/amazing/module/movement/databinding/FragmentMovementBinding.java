/*
 * Defines the binding for the fragment_movement layout as an abstract ViewDataBinding that exposes
 * the layout's four views as final fields. Instances come only from DataBindingUtil, which picks
 * the concrete class registered for this layout. inflate builds a new view tree, and bind wraps a
 * tree that was already inflated. The subclass finds the views and casts them, and this
 * constructor stores them.
 */
package app.amazing.module.movement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for fragment_movement.xml (the exercise check-in page: title bar, title, the exercise list, the ad container). */
public abstract class FragmentMovementBinding extends ViewDataBinding {
    @NonNull public final TextToolbar titleBar;
    @NonNull public final TextView titleText;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final FrameLayout contentContainer;

    /**
     * Called by the implementation with views it has already cast from its mapped bindings array.
     * localFieldCount is the number of observable fields the binding watches, and the
     * implementation passes 0.
     */
    protected FragmentMovementBinding(Object bindingComponent, View root, int localFieldCount, TextToolbar titleBar, TextView titleText, RecyclerView recyclerView, FrameLayout contentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.contentContainer = contentContainer;
    }

    @NonNull
    public static FragmentMovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_movement, root, attachToRoot);
    }

    public static FragmentMovementBinding bind(@NonNull View view) {
        // If the view already carries a binding, DataBindingUtil returns that binding instead of
        // making a second one.
        return DataBindingUtil.bind(view);
    }
}
