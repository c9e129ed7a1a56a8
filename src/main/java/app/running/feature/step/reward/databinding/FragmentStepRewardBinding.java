/*
 * Abstract binding for the step reward page: it holds one final reference per view with an id,
 * which its subclass casts out of the mapped view array and passes to the constructor. inflate and
 * bind go through DataBindingUtil, which picks the concrete class through the binder mapper by the
 * root view's tag.
 */
package app.running.feature.step.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.running.step_reward.view.widget.progress.FloatImageProgressBar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for fragment_step_reward.xml (the step reward page: back and stop buttons, today's steps and progress, five reward slots, the two guide animations, the ad container). */
public abstract class FragmentStepRewardBinding extends ViewDataBinding {
    /**
     * These fields are set once in the constructor and not changed afterwards.
     */
    @NonNull public final View backButton;
    @NonNull public final View stopButton;
    @NonNull public final TextView stepsText;
    @NonNull public final FloatImageProgressBar stepProgress;
    @NonNull public final RelativeLayout rewardSlot1;
    @NonNull public final RelativeLayout rewardSlot2;
    @NonNull public final RelativeLayout rewardSlot3;
    @NonNull public final RelativeLayout rewardSlot4;
    @NonNull public final RelativeLayout rewardSlot5;
    @NonNull public final LottieAnimationView availableGuideAnim;
    @NonNull public final LottieAnimationView receivedGuideAnim;
    @NonNull public final FrameLayout adContainer;

    /**
     * The view parameters' order has to match the array indices the implementation casts from.
     * localFieldCount is the number of observable fields the binding watches, and the
     * implementation passes 0.
     */
    protected FragmentStepRewardBinding(Object bindingComponent, View root, int localFieldCount, View backButton, View stopButton, TextView stepsText, FloatImageProgressBar stepProgress, RelativeLayout rewardSlot1, RelativeLayout rewardSlot2, RelativeLayout rewardSlot3, RelativeLayout rewardSlot4, RelativeLayout rewardSlot5, LottieAnimationView availableGuideAnim, LottieAnimationView receivedGuideAnim, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.stopButton = stopButton;
        this.stepsText = stepsText;
        this.stepProgress = stepProgress;
        this.rewardSlot1 = rewardSlot1;
        this.rewardSlot2 = rewardSlot2;
        this.rewardSlot3 = rewardSlot3;
        this.rewardSlot4 = rewardSlot4;
        this.rewardSlot5 = rewardSlot5;
        this.availableGuideAnim = availableGuideAnim;
        this.receivedGuideAnim = receivedGuideAnim;
        this.adContainer = adContainer;
    }

    @NonNull
    public static FragmentStepRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the layout id lets DataBindingUtil find the binding class; root and attachToRoot
        // act as in LayoutInflater.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_step_reward, root, attachToRoot);
    }

    /**
     * Expects the root view of an inflated fragment_step_reward, whose tag the mapper checks.
     */
    public static FragmentStepRewardBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
