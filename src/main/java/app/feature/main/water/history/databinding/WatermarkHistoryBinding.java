/*
 * Typed access to the day list and the title bar of layout watermark_history, with static helpers
 * that inflate or bind that layout and return its binding.
 */
package app.feature.main.water.history.databinding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for watermark_history.xml (the drink-water history page: title bar and the day list). */
public abstract class WatermarkHistoryBinding extends ViewDataBinding {
    @NonNull public final RecyclerView mRv;
    @NonNull public final TextToolbar toolBar;

    /**
     * The subclass finds and casts both views before calling this; localFieldCount counts watched
     * observable fields.
     */
    protected WatermarkHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView mRv, TextToolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.mRv = mRv;
        this.toolBar = toolBar;
    }

    @NonNull
    public static WatermarkHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root, so root may be null only when attachToRoot is
        // false.
        return DataBindingUtil.inflate(inflater, R.layout.watermark_history, root, attachToRoot);
    }

    @NonNull
    public static WatermarkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout params wait until the view is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.watermark_history, null, false);
    }

    public static WatermarkHistoryBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if present; otherwise the mappers
        // choose one from the view's tag.
        return DataBindingUtil.bind(view);
    }
}
