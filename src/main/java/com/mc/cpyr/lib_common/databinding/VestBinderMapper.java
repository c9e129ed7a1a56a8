/*
 * Resolves a layout resource id to its binding: getDataBinder looks the id up in a table of six
 * layouts, checks that the root view's tag names the same layout and constructs that binding class
 * on the view. getLayoutId runs the other way, from tag text to layout id, and collectDependencies
 * hands the data-binding framework the base adapters' mapper to consult as well. Only single-root
 * layouts are handled.
 */
package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/**
 * Normally generated: maps the cornucopia dialogs' layouts (award, withdraw prompt, money task,
 * red-packet award), the cash progress bar and the user wallet (ipa) of the common module to their binding classes by the root
 * view's tag.
 */
public class VestBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_AUP = 1;
    private static final int LAYOUT_FMT_WITHDRAW = 2;
    private static final int LAYOUT_BMO = 3;
    private static final int LAYOUT_PFL = 4;
    private static final int LAYOUT_AWARD = 5;
    private static final int LAYOUT_IPA = 6;
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as not one of these layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        // Keys are resource ids; values are the local constants that the switch in getDataBinder
        // tests.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aup, LAYOUT_AUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_withdraw, LAYOUT_FMT_WITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmo, LAYOUT_BMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pfl, LAYOUT_PFL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.award, LAYOUT_AWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipa, LAYOUT_IPA);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout id outside the table returns null at the end instead of throwing.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A listed layout whose root carries no tag fails here rather than falling through
                // to null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_AUP:
                    // Each case wants the tag "layout/<name>_0": R.layout.award maps to 5, so the
                    // view's tag must equal "layout/award_0", else IllegalArgumentException names
                    // the tag received.
                    if ("layout/aup_0".equals(tag)) {
                        return new base.app.shared.common.databinding.CashProgressViews(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aup is invalid. Received: " + tag);
                case LAYOUT_FMT_WITHDRAW:
                    if ("layout/fmt_withdraw_0".equals(tag)) {
                        return new app.ui.common.base.databinding.fmt_withdrawBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fmt_withdraw is invalid. Received: " + tag);
                case LAYOUT_BMO:
                    if ("layout/bmo_0".equals(tag)) {
                        return new app.common.lib.core.databinding.DialogMoneyTaskBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bmo is invalid. Received: " + tag);
                case LAYOUT_PFL:
                    if ("layout/pfl_0".equals(tag)) {
                        return new app.common.core.ui.databinding.StepRewardConfig(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pfl is invalid. Received: " + tag);
                case LAYOUT_AWARD:
                    if ("layout/award_0".equals(tag)) {
                        return new app.core.common.ui.databinding.AwardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for award is invalid. Received: " + tag);
                case LAYOUT_IPA:
                    if ("layout/ipa_0".equals(tag)) {
                        return new app.lib.common.ui.databinding.TipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ipa is invalid. Received: " + tag);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Views with several roots get no binding from this mapper for any layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one not listed below, gives 0, the same answer as for an unknown layout.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/aup_0":
                return R.layout.aup;
            case "layout/fmt_withdraw_0":
                return R.layout.fmt_withdraw;
            case "layout/bmo_0":
                return R.layout.bmo;
            case "layout/pfl_0":
                return R.layout.pfl;
            case "layout/award_0":
                return R.layout.award;
            case "layout/ipa_0":
                return R.layout.ipa;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only local id 0 has a name here, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // One dependency: the base adapters' mapper, so its bindings resolve alongside these.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
