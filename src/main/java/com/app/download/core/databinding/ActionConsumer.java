/*
 * Declares the typed views of fragment_embed_web, a toolbar and a content frame, and the static
 * ways to get a binding for it. Both inflate forms and bind pass the work to DataBindingUtil,
 * which goes through com.app.download.core.DataBinderMapperImpl and returns an ActionConsumerImpl.
 */
package com.app.download.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for fragment_embed_web.xml (the embedded web page (EmbedWebFragment): a toolbar over the frame the web fragment goes in). */
public abstract class ActionConsumer extends ViewDataBinding {
    /**
     * Both fields are final and set only in the constructor, from ActionConsumerImpl's slots 1 and
     * 2.
     */
    @NonNull public final Toolbar toolbar;
    @NonNull public final FrameLayout contentFrame;

    /**
     * The parameter order must match the casts of bindings[1] and bindings[2] in
     * ActionConsumerImpl.
     */
    protected ActionConsumer(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static ActionConsumer inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root at once; with false, root
        // only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_embed_web, root, attachToRoot);
    }

    @NonNull
    public static ActionConsumer inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_embed_web, null, false);
    }

    public static ActionConsumer bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
