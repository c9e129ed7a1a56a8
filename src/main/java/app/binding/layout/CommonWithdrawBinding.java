/*
 * Abstract base for a withdraw screen binding: its constructor receives eleven views but keeps
 * only five of them, the container, title, subtitle, toolbar and action views, as public fields,
 * and it declares an ItemDataModel field that concrete subclasses assign in setViewModel.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.withdraw.ItemDataModel;

public abstract class CommonWithdrawBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView actionView;
    public final FrameLayout container;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;


    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;

    /**
     * Not read or written in this class; setViewModel in a subclass is the place that fills it.
     */
    public ItemDataModel viewModel;


    public abstract void setViewModel(ItemDataModel viewModel);


    /**
     * Subclasses must pass views in this exact order; the six parameters not copied into fields
     * are dropped once the constructor returns.
     */
    public CommonWithdrawBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , androidx.appcompat.widget.AppCompatTextView cardDescView
            , androidx.constraintlayout.widget.ConstraintLayout topCard
            , androidx.appcompat.widget.AppCompatTextView titleView
            , com.tz.gg.pipe.view.AutoInsetView topCardTitleView
            , androidx.appcompat.widget.AppCompatImageView currentBalanceIcon
            , androidx.appcompat.widget.AppCompatTextView subtitleView
            , androidx.appcompat.widget.AppCompatTextView backgroundView
            , com.mc.cpyr.running.common.widgets.TextToolbar toolbar
            , androidx.appcompat.widget.AppCompatTextView actionView
            , androidx.appcompat.widget.AppCompatTextView subtitleActionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.actionView = actionView;
    }



    public final static int NO_ID = 0;
}
