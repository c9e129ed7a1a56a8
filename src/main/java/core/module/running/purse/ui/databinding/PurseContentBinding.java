/*
 * Looks up eleven views of the wallet content layout by id, once, in the constructor, and keeps
 * them as final fields the page uses directly. The binding declares no variables, so its dirty
 * flag only records that a pass is pending, and executeBindings just clears it.
 * FragmentPurseBindingImpl creates it over the included view and drives its invalidation and
 * execution.
 */
package core.module.running.purse.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding of the wallet page's content (layout purse_content, included by fragment_purse). */
public class PurseContentBinding extends ViewDataBinding {
    /**
     * Fields typed as View must be cast before widget-specific calls.
     */
    @NonNull public final FrameLayout bannerAdContainer;
    @NonNull public final View btnBind;
    @NonNull public final View btnLogout;
    @NonNull public final View btnSetting;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final View layoutLogin;
    @NonNull public final View layoutRecord;
    @NonNull public final RecyclerView rvRecord;
    @NonNull public final RecyclerView rvWallet;
    @NonNull public final TextView tvAccountInfo;
    @NonNull public final TextView tvNickname;

    /**
     * -1 until the constructor's invalidateAll sets the single flag bit.
     */
    private long mDirtyFlags = -1;

    public PurseContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields.
        super(bindingComponent, root, 0);
        // Each lookup searches the tree under root; an id absent from the layout leaves its field
        // null.
        this.bannerAdContainer = root.findViewById(R.id.banner_ad_container);
        this.btnBind = root.findViewById(R.id.btn_bind);
        this.btnLogout = root.findViewById(R.id.btn_logout);
        this.btnSetting = root.findViewById(R.id.btn_setting);
        this.ivAvatar = root.findViewById(R.id.iv_avatar);
        this.layoutLogin = root.findViewById(R.id.layout_login);
        this.layoutRecord = root.findViewById(R.id.layout_record);
        this.rvRecord = root.findViewById(R.id.rv_record);
        this.rvWallet = root.findViewById(R.id.rv_wallet);
        this.tvAccountInfo = root.findViewById(R.id.tv_account_info);
        this.tvNickname = root.findViewById(R.id.tv_nickname);
        // Runs after every field is set; the outer binding's invalidateAll calls it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Once content is contained, this request is passed up to the containing binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same monitor that executeBindings clears it under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because there are no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
}
