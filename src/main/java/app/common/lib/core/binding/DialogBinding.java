/*
 * Base binding for the gold_reward_dialog layout, holding the seven views a dialog reads by id.
 * Its static inflate and bind entry points go through DataBindingUtil. A subclass such as
 * DialogBindingImpl passes the views it finds in the layout to the constructor.
 */
package app.common.lib.core.binding;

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
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for gold_reward_dialog.xml (the gold reward dialog GoldRewardDialog: gold view, reward text, close countdown, close and confirm buttons, ad container). */
public abstract class DialogBinding extends ViewDataBinding {
    /**
     * Each reference is set once in the constructor and is never reassigned afterwards.
     */
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final MySelfGoldView goldView;
    @NonNull public final TextView rewardText;
    @NonNull public final TextView countdownText;
    @NonNull public final ImageView closeButton;
    @NonNull public final TextView confirmButton;
    @NonNull public final FrameLayout adContainer;

    /**
     * localFieldCount is the number of observed fields; DialogBindingImpl passes 0 because the
     * layout binds no variables.
     */
    protected DialogBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout, MySelfGoldView goldView, TextView rewardText, TextView countdownText, ImageView closeButton, TextView confirmButton, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.goldView = goldView;
        this.rewardText = rewardText;
        this.countdownText = countdownText;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.adContainer = adContainer;
    }

    /**
     * attachToRoot keeps LayoutInflater's meaning, and root may be null when the view is added to
     * a parent later.
     */
    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.gold_reward_dialog, root, attachToRoot);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.gold_reward_dialog, null, false);
    }

    /**
     * Reuses a binding already attached to view, otherwise builds one from the root's layout tag.
     */
    public static DialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
