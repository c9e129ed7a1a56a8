/*
 * Exposes the count text view of the countdown dialog layout rbi, and builds the binding from an
 * inflater or from an already inflated view through DataBindingUtil. The subclass supplies the
 * view it finds in the inflated tree.
 */
package app.core.main.feature.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for rbi.xml (the sleep stop countdown dialog: the count text). */
public abstract class ExtraBagConfig extends ViewDataBinding {
    @NonNull public final TextView countdownText;

    /**
     * localFieldCount is the number of observed fields the base class tracks; the subclass passes
     * zero.
     */
    protected ExtraBagConfig(Object bindingComponent, View root, int localFieldCount, TextView countdownText) {
        super(bindingComponent, root, localFieldCount);
        this.countdownText = countdownText;
    }

    @NonNull
    public static ExtraBagConfig inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rbi, root, attachToRoot);
    }

    public static ExtraBagConfig bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
