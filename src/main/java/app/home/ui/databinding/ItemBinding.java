/*
 * Declares the binding for an ao4 welcome-list row, whose single variable, item, is a LinkSpec.
 * mItem holds the current value and getItem returns it. setItem is left to the subclass, which
 * stores the item, marks the binding dirty and requests a rebind so the row's views are refreshed.
 */
package app.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.span.LinkSpec;
import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for ao4.xml (a row of the welcome list). */
public abstract class ItemBinding extends ViewDataBinding {

    @Bindable
    protected LinkSpec mItem;

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable LinkSpec item);

    @Nullable
    public LinkSpec getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ao4, root, attachToRoot);
    }

    public static ItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
