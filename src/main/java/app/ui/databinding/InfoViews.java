package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Hand-written equivalent of the data-binding compiler's binding class for wu8.xml (a line of the withdraw history: amount, description, date). */
public abstract class InfoViews extends ViewDataBinding {
    @NonNull public final TextView amountView;
    @NonNull public final TextView descView;
    @NonNull public final TextView dateView;

    protected InfoViews(Object bindingComponent, View root, int localFieldCount, TextView amountView, TextView descView,
            TextView dateView) {
        super(bindingComponent, root, localFieldCount);
        this.amountView = amountView;
        this.descView = descView;
        this.dateView = dateView;
    }

    public static InfoViews bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
