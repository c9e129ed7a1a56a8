/*
 * Holds the scratch-card page's views as fields and inflates the page through DataBindingUtil.
 * DataBindingUtil picks FragmentScratchersBindingImpl for this layout through
 * ScratchersBinderMapper. RewardResultHandler reaches the card's animation view through content.
 */
package com.app.game.scratch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.CommonToolbar;

import net.qgandroidvmk.dchctsapple.R;

import support.view.binding.scratchers.databinding.ScratchersContentBinding;

/** Hand-written equivalent of the binding class of the scratch-card page (layout fragment_scratchers; impl FragmentScratchersBindingImpl). */
public abstract class FragmentScratchersBinding extends ViewDataBinding {
    /**
     * Binding of the card area, which keeps its own views and pending bindings; the subclass
     * invalidates and executes it along with the page.
     */
    @NonNull public final ScratchersContentBinding content;
    @NonNull public final CommonToolbar toolbar;
    @NonNull public final FrameLayout flyContainer;

    protected FragmentScratchersBinding(Object bindingComponent, View root, int localFieldCount,
                                        ScratchersContentBinding content, CommonToolbar toolbar, FrameLayout flyContainer) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
        this.flyContainer = flyContainer;
    }

    @NonNull
    public static FragmentScratchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The mapper checks the inflated root's tag, so this throws if the layout's root tag is
        // not the one the mapper expects.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_scratchers, root, attachToRoot);
    }
}
