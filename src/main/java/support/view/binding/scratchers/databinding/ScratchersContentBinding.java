/*
 * Base class for the scratch card content binding. It holds six views of the layout and a
 * ScratchersViewModel slot. The subclass fills the slot through setScratchViewModel, and
 * getScratchViewModel reads it back.
 */
package support.view.binding.scratchers.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.game.scratch.viewmodel.ScratchersViewModel;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

/** Hand-written equivalent of the binding class of the scratch card's content (layout scratchers_content, included by fragment_scratchers). */
public abstract class ScratchersContentBinding extends ViewDataBinding {
    /**
     * The implementation passes the root view itself here, not a child found by id.
     */
    @NonNull public final FrameLayout layout;
    /**
     * Found by id rooling_msg; its items are Strings.
     */
    @NonNull public final MarqueeView<String> roolingMsg;
    @NonNull public final CheckBox voiceCheckbox;
    /**
     * Found by id lottie_view.
     */
    @NonNull public final LottieAnimationView lottieView;
    @NonNull public final ImageView ivStart;
    @NonNull public final ImageView ivGold;

    /**
     * Null until setScratchViewModel stores a value; getScratchViewModel returns it as stored.
     */
    @Nullable protected ScratchersViewModel mScratchViewModel;

    /**
     * The views are stored in the order they are passed, so subclasses must keep this order.
     */
    protected ScratchersContentBinding(Object bindingComponent, View root, int localFieldCount,
                                       FrameLayout layout, MarqueeView<String> roolingMsg, CheckBox voiceCheckbox,
                                       LottieAnimationView lottieView, ImageView ivStart, ImageView ivGold) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.roolingMsg = roolingMsg;
        this.voiceCheckbox = voiceCheckbox;
        this.lottieView = lottieView;
        this.ivStart = ivStart;
        this.ivGold = ivGold;
    }

    /**
     * Implementations decide whether setting it triggers any rebind.
     */
    public abstract void setScratchViewModel(@Nullable ScratchersViewModel scratchViewModel);

    @Nullable
    public ScratchersViewModel getScratchViewModel() {
        return mScratchViewModel;
    }
}
