/*
 * Typed access to the index and time text views of layout fso, with static helpers that inflate or
 * bind that layout and hand back its binding.
 */
package app.feature.main.record.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for fso.xml (a drink-water record row: its number and time). */
public abstract class DateItemHolder extends ViewDataBinding {
    @NonNull public final TextView tvIndex;
    @NonNull public final TextView tvTime;

    /**
     * localFieldCount is the number of observable fields the binding watches; the one subclass
     * shown passes 0.
     */
    protected DateItemHolder(Object bindingComponent, View root, int localFieldCount, TextView tvIndex, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvIndex = tvIndex;
        this.tvTime = tvTime;
    }

    @NonNull
    public static DateItemHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root, which must then be non-null; the
        // binding of the inflated layout is returned either way.
        return DataBindingUtil.inflate(inflater, R.layout.fso, root, attachToRoot);
    }

    @NonNull
    public static DateItemHolder inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root's layout params are not applied until the caller
        // adds the view somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.fso, null, false);
    }

    public static DateItemHolder bind(@NonNull View view) {
        // Reuses the binding already stored on the view if there is one; otherwise the mappers
        // pick a binding class from the view's tag.
        return DataBindingUtil.bind(view);
    }
}
