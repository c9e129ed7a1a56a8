/*
 * Declares the typed views of the rpg mine page layout (R.layout.xce) and the static inflate and
 * bind entry points that reach them through DataBindingUtil. The implementation class calls the
 * constructor once with the views it found, and the final fields keep them from then on.
 */
package app.rpg.main.mine.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for xce.xml (the rpg mine page). */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * There is one field per view with an id, and each is set only by the constructor.
     */
    @NonNull public final ImageView ivAvatar;
    @NonNull public final TextView tvNickname;
    @NonNull public final TextView tvUserId;
    @NonNull public final TextView tvGold;
    @NonNull public final LinearLayout layoutEntrance;
    @NonNull public final TextView btnSignIn;
    @NonNull public final TextView tvSignCount;
    @NonNull public final RecyclerView rvSign;
    @NonNull public final RecyclerView rvMenu;

    /**
     * The implementation passes the view arguments in the order of its slot table, avatar first.
     * localFieldCount is the number of observable fields the binding watches.
     */
    protected FragmentMineBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, TextView tvNickname, TextView tvUserId, TextView tvGold, LinearLayout layoutEntrance, TextView btnSignIn, TextView tvSignCount, RecyclerView rvSign, RecyclerView rvMenu) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvUserId = tvUserId;
        this.tvGold = tvGold;
        this.layoutEntrance = layoutEntrance;
        this.btnSignIn = btnSignIn;
        this.tvSignCount = tvSignCount;
        this.rvSign = rvSign;
        this.rvMenu = rvMenu;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from this method, so DataBindingUtil's binding for
        // R.layout.xce is cast to FragmentMineBinding.
        return DataBindingUtil.inflate(inflater, R.layout.xce, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.xce, null, false);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
