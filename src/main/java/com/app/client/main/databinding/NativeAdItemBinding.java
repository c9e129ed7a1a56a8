/*
 * Declares the typed view fields of native_ad_item and the static ways to get a binding for it.
 * inflate and bind pass the work to DataBindingUtil, which goes through the module's
 * DataBinderMapperImpl and ends in NativeAdItemBindingImpl. The generic return of DataBindingUtil
 * gives the cast to this type. The six view fields are final, so they are set once in the
 * constructor.
 */
package com.app.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for native_ad_item.xml (a native ad item (PageItemHolder): title, media, image, body and action). */
public abstract class NativeAdItemBinding extends ViewDataBinding {
    /**
     * NativeAdItemBindingImpl passes these from the array slots 1 to 6 it gives the ids, in the
     * same order as the constructor parameters.
     */
    @NonNull public final LinearLayout clickArea;
    @NonNull public final FrameLayout flMedia;
    @NonNull public final ImageView ivImage;
    @NonNull public final TextView tvAction;
    @NonNull public final TextView tvBody;
    @NonNull public final TextView tvTitle;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields to track;
     * NativeAdItemBindingImpl passes 0.
     */
    protected NativeAdItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout clickArea, FrameLayout flMedia, ImageView ivImage, TextView tvAction, TextView tvBody, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clickArea = clickArea;
        this.flMedia = flMedia;
        this.ivImage = ivImage;
        this.tvAction = tvAction;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.native_ad_item, root, attachToRoot);
    }

    @NonNull
    public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container until the caller adds it to one.
        return DataBindingUtil.inflate(inflater, R.layout.native_ad_item, null, false);
    }

    /**
     * The view must be the root of an inflated native_ad_item whose tag reads
     * "layout/native_ad_item_0", since that tag is what the mapper's getLayoutId turns back into
     * this layout.
     */
    public static NativeAdItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
