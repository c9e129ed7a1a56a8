package app.chat.main.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.vellafen.baselib.view.state.StateLayout;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for chat_home_fragment.xml (the chat tab: red-ticket count and the message list in a state layout, and the animation played while the count changes). */
public abstract class CardBinding extends ViewDataBinding {
    @NonNull public final TextView countText;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final StateLayout stateLayout;
    @NonNull public final LottieAnimationView animationView;

    protected CardBinding(Object bindingComponent, View root, int localFieldCount, TextView countText, RecyclerView recyclerView, StateLayout stateLayout, LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.animationView = animationView;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.chat_home_fragment, root, attachToRoot);
    }

    public static CardBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    /** The amount the page's count animation runs on: the red-ticket count. */
    @NonNull
    public TextView getAmountView() {
        return countText;
    }
}
