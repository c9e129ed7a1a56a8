/*
 * Turns an inflated root view into its binding object for seven layouts. The layout resource id is
 * first reduced to a small local number through a lookup table, and the root view's tag must then
 * read "layout/<name>_0" before the matching binding implementation is built. getLayoutId runs the
 * other way, from tag to resource id. For ids outside the table both directions answer "not found"
 * (null or 0), and the base adapters mapper is handed out as a dependency for the data-binding
 * library to consult as well.
 */
package app.run.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the Mine page's layouts (the tab and its dialogs) to their binding classes by the root view's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * stay free to mean "not one of these layouts".
     */
    private static final int LAYOUT_RUNMINEWITHDRAWTIMETIPSDIALOG = 1;
    private static final int LAYOUT_RUNMINEGETREDFIVEQUALIFICATION = 2;
    private static final int LAYOUT_RUNMINEREDENVELOPELOTTERY = 3;
    private static final int LAYOUT_RUNMINEWEIXINDIALOG = 4;
    private static final int LAYOUT_MINEFRAGMENTHOME = 5;
    private static final int LAYOUT_MINEINCWITHDRAW = 6;
    private static final int LAYOUT_RUNMINEDIALOG = 7;
    /**
     * Maps resource id to local number, sized for the seven entries the static block puts in.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // A layout added here also needs a branch in getDataBinder and getLayoutId; with only the
        // table entry, getDataBinder finds a positive number, matches no branch and returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_withdraw_time_tips_dialog, LAYOUT_RUNMINEWITHDRAWTIMETIPSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_get_red_five_qualification, LAYOUT_RUNMINEGETREDFIVEQUALIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_red_envelope_lottery, LAYOUT_RUNMINEREDENVELOPELOTTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_weixin_dialog, LAYOUT_RUNMINEWEIXINDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_home, LAYOUT_MINEFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_inc_withdraw, LAYOUT_MINEINCWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_dialog, LAYOUT_RUNMINEDIALOG);
    }

    /**
     * For example, R.layout.run_mine_dialog with a root tagged "layout/run_mine_dialog_0" maps to
     * 7 and yields a RunMineDialogBindingImpl; a layout id not in the table maps to 0 and falls
     * through to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Once the layout id has matched, a missing tag is an error rather than a null result,
            // since the view cannot be confirmed as that layout's root.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each branch accepts only its own layout's tag; a known layout id paired with any
            // other tag throws IllegalArgumentException quoting the tag received.
            if (localizedLayoutId == LAYOUT_RUNMINEWITHDRAWTIMETIPSDIALOG) {
                if ("layout/run_mine_withdraw_time_tips_dialog_0".equals(tag)) {
                    return new app.run.mine.databinding.RunMineWithdrawTimeTipsDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for run_mine_withdraw_time_tips_dialog is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_RUNMINEGETREDFIVEQUALIFICATION) {
                if ("layout/run_mine_get_red_five_qualification_0".equals(tag)) {
                    return new app.run.mine.databinding.RunMineGetRedFiveQualificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for run_mine_get_red_five_qualification is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_RUNMINEREDENVELOPELOTTERY) {
                if ("layout/run_mine_red_envelope_lottery_0".equals(tag)) {
                    return new app.run.mine.databinding.RunMineRedEnvelopeLotteryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for run_mine_red_envelope_lottery is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_RUNMINEWEIXINDIALOG) {
                if ("layout/run_mine_weixin_dialog_0".equals(tag)) {
                    return new app.feature.mine.ui.databinding.RunMineWeixinDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for run_mine_weixin_dialog is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_MINEFRAGMENTHOME) {
                if ("layout/mine_fragment_home_0".equals(tag)) {
                    return new com.cc.bb.module_mine.databinding.MineFragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mine_fragment_home is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_MINEINCWITHDRAW) {
                if ("layout/mine_inc_withdraw_0".equals(tag)) {
                    return new com.cc.bb.module_mine.databinding.MineIncWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mine_inc_withdraw is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_RUNMINEDIALOG) {
                if ("layout/run_mine_dialog_0".equals(tag)) {
                    return new app.run.mine.databinding.RunMineDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for run_mine_dialog is invalid. Received: " + tag);
            }
        }
        // Null means the layout id is not one of this table's seven.
        return null;
    }

    /**
     * Layouts bound over several root views are not handled here: every such request gets null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverses the tag check in getDataBinder: the tag text picks the resource id, and a null or
     * unknown tag gives 0, the same not-found value the lookup table uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        if ("layout/run_mine_withdraw_time_tips_dialog_0".equals(tag)) {
            return R.layout.run_mine_withdraw_time_tips_dialog;
        }
        if ("layout/run_mine_get_red_five_qualification_0".equals(tag)) {
            return R.layout.run_mine_get_red_five_qualification;
        }
        if ("layout/run_mine_red_envelope_lottery_0".equals(tag)) {
            return R.layout.run_mine_red_envelope_lottery;
        }
        if ("layout/run_mine_weixin_dialog_0".equals(tag)) {
            return R.layout.run_mine_weixin_dialog;
        }
        if ("layout/mine_fragment_home_0".equals(tag)) {
            return R.layout.mine_fragment_home;
        }
        if ("layout/mine_inc_withdraw_0".equals(tag)) {
            return R.layout.mine_inc_withdraw;
        }
        if ("layout/run_mine_dialog_0".equals(tag)) {
            return R.layout.run_mine_dialog;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    /**
     * The single dependency is the base adapters mapper, a fresh instance on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
