/*
 * Holds the three views of the popup scene's result page as final fields. It offers three ways to
 * get a binding: inflate under a parent, inflate detached, or bind a view already inflated. Each
 * goes through DataBindingUtil, which resolves the layout through DataBinderMapperImpl and builds
 * PopupScenesResultBindingImpl.
 */
package com.app.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for hf_popup_scenes_result.xml (the popup scene's result page: animation, summary and footer). */
public abstract class PopupScenesResultBinding extends ViewDataBinding {
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final TextView footerText;
    @NonNull public final TextView summaryText;

    protected PopupScenesResultBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, TextView footerText, TextView summaryText) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.footerText = footerText;
        this.summaryText = summaryText;
    }

    @NonNull
    public static PopupScenesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.hf_popup_scenes_result, root, attachToRoot);
    }

    @NonNull
    public static PopupScenesResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a root that is not yet in any view
        // hierarchy; the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.hf_popup_scenes_result, null, false);
    }

    public static PopupScenesResultBinding bind(@NonNull View view) {
        // DataBindingUtil.bind reuses a binding already attached to the view; otherwise it
        // resolves the layout from the root's tag through getLayoutId.
        return DataBindingUtil.bind(view);
    }
}
