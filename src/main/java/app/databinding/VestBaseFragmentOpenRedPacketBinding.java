/*
 * Gives typed access to the close button, the subtitle and the open button of the
 * vest_base_fragment_open_red_packet layout. No variables are bound, so callers set the subtitle
 * text and click handling themselves. Both inflate overloads and bind go through DataBindingUtil,
 * which returns the concrete binding for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for vest_base_fragment_open_red_packet.xml (the open-red-packet popup (RedPacketFragment): close button, subtitle, open button). */
public abstract class VestBaseFragmentOpenRedPacketBinding extends ViewDataBinding {
    @NonNull public final ImageView btnClose;
    @NonNull public final TextView redPacketSubTitle;
    @NonNull public final TextView btnOpen;

    /**
     * The implementation passes bindings slots 1 to 3, in this order.
     */
    protected VestBaseFragmentOpenRedPacketBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnClose, TextView redPacketSubTitle, TextView btnOpen) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.redPacketSubTitle = redPacketSubTitle;
        this.btnOpen = btnOpen;
    }

    @NonNull
    public static VestBaseFragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.vest_base_fragment_open_red_packet, root, attachToRoot);
    }

    /**
     * No parent and no attaching, so the root's layout attributes from the XML are dropped until a
     * parent adds the view.
     */
    @NonNull
    public static VestBaseFragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.vest_base_fragment_open_red_packet, null, false);
    }

    /**
     * A view that already has a binding gets that same binding back.
     */
    public static VestBaseFragmentOpenRedPacketBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
