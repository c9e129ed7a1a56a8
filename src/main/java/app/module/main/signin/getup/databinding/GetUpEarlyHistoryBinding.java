/*
 * Declares the get_up_early_history page's binding type, which holds its RecyclerView and title
 * bar and has no variables. Its inflate and bind calls go through DataBindingUtil, which the
 * module's mapper steers to GetUpEarlyHistoryBindingImpl.
 */
package app.module.main.signin.getup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for get_up_early_history.xml (the get-up-early history page: title bar and the check-in list). */
public abstract class GetUpEarlyHistoryBinding extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextToolbar titleBar;

    /**
     * Both views are fixed here at construction and are never replaced.
     */
    protected GetUpEarlyHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextToolbar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static GetUpEarlyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.get_up_early_history, root, attachToRoot);
    }

    @NonNull
    public static GetUpEarlyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root, leaving the caller to add it.
        return DataBindingUtil.inflate(inflater, R.layout.get_up_early_history, null, false);
    }

    /**
     * The view must be the layout's root, tagged layout/get_up_early_history_0, or the mapper
     * throws.
     */
    public static GetUpEarlyHistoryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
