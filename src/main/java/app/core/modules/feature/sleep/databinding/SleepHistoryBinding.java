/*
 * Holds the title bar and record list views of the sleep history layout sleep_history, and builds
 * the binding from an inflater or from an already inflated view through DataBindingUtil.
 */
package app.core.modules.feature.sleep.databinding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for sleep_history.xml (the sleep history page: title bar and the sleep record list). */
public abstract class SleepHistoryBinding extends ViewDataBinding {
    @NonNull public final TextToolbar backButton;
    @NonNull public final RecyclerView recyclerView;

    /**
     * The subclass passes in the two views it found by id. localFieldCount is the number of
     * observed fields, which is zero here.
     */
    protected SleepHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextToolbar backButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SleepHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sleep_history, root, attachToRoot);
    }

    @NonNull
    public static SleepHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sleep_history, null, false);
    }

    public static SleepHistoryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
