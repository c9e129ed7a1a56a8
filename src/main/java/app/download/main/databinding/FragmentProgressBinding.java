/*
 * Holds the views of the charging-progress screen that code uses directly, plus the ClockModel its
 * layout binds from. The subclass passes the five views to the protected constructor and
 * implements setViewModel, while getViewModel just reads the stored field back. Static inflate and
 * bind go through DataBindingUtil.
 */
package app.download.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.clock.ClockModel;
import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for jc6.xml (the charging-progress screen). */
public abstract class FragmentProgressBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final ImageView menuButton;
    @NonNull public final TextView percentText;
    @NonNull public final TextView statusText;

    @Bindable
    protected ClockModel mViewModel;

    protected FragmentProgressBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer, LottieAnimationView animationView, ImageView menuButton,
            TextView percentText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.animationView = animationView;
        this.menuButton = menuButton;
        this.percentText = percentText;
        this.statusText = statusText;
    }

    /**
     * Implementations store the model and schedule a rebind, so the texts follow the model's
     * LiveData.
     */
    public abstract void setViewModel(@Nullable ClockModel viewModel);

    @Nullable
    public ClockModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attachToRoot straight to DataBindingUtil, which returns the
        // binding for the inflated jc6 layout.
        return DataBindingUtil.inflate(inflater, R.layout.jc6, root, attachToRoot);
    }

    public static FragmentProgressBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
