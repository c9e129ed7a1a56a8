/*
 * Data-binding mapper for nine layouts. getDataBinder turns a layout resource id into a local
 * number from 1 to 9 via INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that
 * layout's expected tag, and constructs the matching binding implementation. getLayoutId goes the
 * other way, from tag to resource id. collectDependencies adds the base adapters mapper so its
 * lookups take part as well.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the reward dialogs' layouts (ad_reward_dialog, wcf, vnb, vest_base_dialog_new_body_rea, gold_reward_dialog) the red-packet detail page (dfb), its award dialog (fgs) the open-red-packet dialog (placeholder_card) and the popularity page (common_withdraw) to their binding classes by the root view's tag. */
public class DialogsBinderMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * mean "layout not handled here".
     */
    private static final int LAYOUT_AD_REWARD_DIALOG = 1;
    private static final int LAYOUT_WCF = 2;
    private static final int LAYOUT_VNB = 3;
    private static final int LAYOUT_VEST_BASE_DIALOG_NEW_BODY_REA = 4;
    private static final int LAYOUT_GOLD_REWARD_DIALOG = 5;
    private static final int LAYOUT_DFB = 6;
    private static final int LAYOUT_FGS = 7;
    private static final int LAYOUT_PLACEHOLDER_CARD = 8;
    private static final int LAYOUT_COMMON_WITHDRAW = 9;
    /**
     * Sized for the nine entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_reward_dialog, LAYOUT_AD_REWARD_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wcf, LAYOUT_WCF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vnb, LAYOUT_VNB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_base_dialog_new_body_rea, LAYOUT_VEST_BASE_DIALOG_NEW_BODY_REA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_reward_dialog, LAYOUT_GOLD_REWARD_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfb, LAYOUT_DFB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgs, LAYOUT_FGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_card, LAYOUT_PLACEHOLDER_CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_withdraw, LAYOUT_COMMON_WITHDRAW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.vnb yields 3 (LAYOUT_VNB). A resource id this mapper does not list
        // yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // When the value is 0, the whole tag check is skipped and the method returns null, so a
        // layout not listed here is not handled by this mapper.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose root has no tag cannot be matched, so this fails fast with
            // RuntimeException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each branch matches one local number and then requires that layout's exact root tag,
            // for example layout/ad_reward_dialog_0.
            if (localizedLayoutId == LAYOUT_AD_REWARD_DIALOG) {
                if ("layout/ad_reward_dialog_0".equals(tag)) {
                    return new app.ui.databinding.AdDialogBindingImpl(component, view);
                }
                // The layout is known but the tag is for something else, so this throws
                // IllegalArgumentException instead of returning a binding of the wrong type.
                throw new IllegalArgumentException("The tag for ad_reward_dialog is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_WCF) {
                if ("layout/wcf_0".equals(tag)) {
                    // Fully qualified because two different classes named DialogBindingImpl exist,
                    // this one for wcf and another for gold_reward_dialog.
                    return new app.feature.core.dialog.reward.databinding.DialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wcf is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_VNB) {
                if ("layout/vnb_0".equals(tag)) {
                    return new app.ad.core.gold.reward.databinding.MultiSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vnb is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_VEST_BASE_DIALOG_NEW_BODY_REA) {
                if ("layout/vest_base_dialog_new_body_rea_0".equals(tag)) {
                    return new app.databinding.VestBaseDialogNewBodyReaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vest_base_dialog_new_body_rea is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_GOLD_REWARD_DIALOG) {
                if ("layout/gold_reward_dialog_0".equals(tag)) {
                    // This is the other DialogBindingImpl, from a different package than the wcf
                    // one.
                    return new app.common.lib.core.binding.DialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gold_reward_dialog is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_DFB) {
                if ("layout/dfb_0".equals(tag)) {
                    return new app.ui.databinding.card.CardContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dfb is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FGS) {
                if ("layout/fgs_0".equals(tag)) {
                    return new app.ui.databinding.card.FgsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fgs is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_PLACEHOLDER_CARD) {
                if ("layout/placeholder_card_0".equals(tag)) {
                    return new app.ui.databinding.card.PlaceholderCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for placeholder_card is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_COMMON_WITHDRAW) {
                if ("layout/common_withdraw_0".equals(tag)) {
                    // Last listed layout. Adding a layout needs a new constant, a lookup entry, a
                    // branch here and a tag case in getLayoutId.
                    return new core.feature.main.popularity.databinding.CommonWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_withdraw is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is not in the lookup.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the listed layouts is handled through the array form, so it always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        if ("layout/ad_reward_dialog_0".equals(tag)) {
            return R.layout.ad_reward_dialog;
        }
        if ("layout/wcf_0".equals(tag)) {
            return R.layout.wcf;
        }
        if ("layout/vnb_0".equals(tag)) {
            return R.layout.vnb;
        }
        if ("layout/vest_base_dialog_new_body_rea_0".equals(tag)) {
            return R.layout.vest_base_dialog_new_body_rea;
        }
        if ("layout/gold_reward_dialog_0".equals(tag)) {
            return R.layout.gold_reward_dialog;
        }
        if ("layout/dfb_0".equals(tag)) {
            return R.layout.dfb;
        }
        if ("layout/fgs_0".equals(tag)) {
            return R.layout.fgs;
        }
        if ("layout/placeholder_card_0".equals(tag)) {
            return R.layout.placeholder_card;
        }
        if ("layout/common_withdraw_0".equals(tag)) {
            return R.layout.common_withdraw;
        }
        // An unknown tag also maps to 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 (_all) has a name here. Any other id returns null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // A new base adapters mapper is added on each call to collectDependencies.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
