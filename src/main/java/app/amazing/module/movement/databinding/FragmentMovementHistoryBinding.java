/*
 * Defines the binding for the fragment_movement_history layout, exposing its title bar and list as
 * final fields. DataBindingUtil creates the concrete subclass, either through inflate from the
 * layout resource or through bind on a view tree that already exists. The subclass casts the views
 * it finds and passes them to this constructor.
 */
package app.amazing.module.movement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for fragment_movement_history.xml (the exercise history page: title bar and the history list). */
public abstract class FragmentMovementHistoryBinding extends ViewDataBinding {
    @NonNull public final TextToolbar titleBar;
    @NonNull public final RecyclerView recyclerView;

    /**
     * The implementation passes 0 for localFieldCount because the layout has no observed fields.
     */
    protected FragmentMovementHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextToolbar titleBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMovementHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_movement_history, root, attachToRoot);
    }

    public static FragmentMovementHistoryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
