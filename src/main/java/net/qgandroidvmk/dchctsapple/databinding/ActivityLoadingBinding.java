/*
 * Declares the binding of layout ej3, exposing its EmptyRetryView as mainEmpty. Its inflate and
 * bind helpers go through DataBindingUtil, which gets the concrete class from the app's mapper.
 */
package net.qgandroidvmk.dchctsapple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ui.EmptyRetryView;
import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for ej3.xml. */
public abstract class ActivityLoadingBinding extends ViewDataBinding {
    @NonNull public final EmptyRetryView mainEmpty;

    protected ActivityLoadingBinding(Object bindingComponent, View root, int localFieldCount, EmptyRetryView mainEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.mainEmpty = mainEmpty;
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating R.layout.ej3 leads the mapper to return ActivityLoadingBindingImpl when the
        // root tag matches, and to throw when it does not.
        return DataBindingUtil.inflate(inflater, R.layout.ej3, root, attachToRoot);
    }

    public static ActivityLoadingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
