/*
 * Declares the water page's binding type. Eight views reached by id are fixed at construction and
 * exposed as public fields, including the add button, the progress view, the record list and the
 * texts for count, percent and title. It has no variables. Its static inflate and bind calls go
 * through DataBindingUtil, which the module's mapper steers to WaterBindingImpl.
 */
package app.module.main.water.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for water.xml (the drink-water page: title bar, title, progress, cup count and percent, add button, record list, ad container). */
public abstract class WaterBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final TextView btnAdd;
    /**
     * Held as a plain View; WaterBindingImpl casts its slot only to View.
     */
    @NonNull public final View progressView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextToolbar titleBar;
    @NonNull public final TextView tvCount;
    @NonNull public final TextView tvPercent;
    @NonNull public final TextView tvTitle;

    /**
     * Takes the views in the order WaterBindingImpl reads them from its bindings array, slot 1 to
     * slot 8.
     */
    protected WaterBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, TextView btnAdd, View progressView, RecyclerView recyclerView, TextToolbar titleBar, TextView tvCount, TextView tvPercent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.btnAdd = btnAdd;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
        this.tvPercent = tvPercent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static WaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.water, root, attachToRoot);
    }

    @NonNull
    public static WaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return DataBindingUtil.inflate(inflater, R.layout.water, null, false);
    }

    /**
     * The view must be the water layout's root, tagged layout/water_0, or the mapper throws.
     */
    public static WaterBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
