package com.ad.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for kjb.xml (the sequential ad page AdPFragment: an empty page behind the ads it opens). */
public abstract class KjbBinding extends ViewDataBinding {

    protected KjbBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static KjbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.kjb, root, attachToRoot);
    }

    public static KjbBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
