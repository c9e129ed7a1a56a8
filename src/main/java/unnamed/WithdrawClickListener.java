/*
 * Handles clicks in MineFragment. Kind 0 sends an event and then picks a withdraw path from the
 * STEP1 and STEP2 balances. Kinds 1 and 2 each log a report and then navigate to a page with a
 * parameter. Any other kind throws a NullPointerException.
 */
package unnamed;

import app.strings.StringDecoder;
import android.content.Context;
import android.view.View;

import com.cc.bb.module_mine.view.fragment.MineFragment;
import com.cc.bb.module_mine.view.fragment.MineFragment$withdraw5Step1$$inlined$runner$1;
import com.mc.cpyr.running.common.bank.GoldType;

import app.bootstrap.EventBroadcaster;
import app.navigation.NavigationHelper;
import app.config.loader.AnswerConfig;
import app.component2.ReportHelper;
import app.wxlogin.fragment.FiveRedQualificationCheck;
import app.wxlogin.fragment.RedEnvelopeLotteryCheck;
import app.scope.builder.core.chain.runner.ScopeBuilder;
import async.core.internal.builders.AndroidUtils;
import androidx.lifecycle.LifecycleOwnerKt;

public final class WithdrawClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public WithdrawClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    throw null;
                }
                ReportHelper.INSTANCE.logRefresh();
                // requireContext throws if the fragment is not attached when the click arrives.
                Context requireContext = ((MineFragment) this.fragment).requireContext();
                NavigationHelper.INSTANCE.navigateToPageWithParam(requireContext, StringDecoder.decode(new byte[]{}, 9), StringDecoder.decode(new byte[]{}, 36));
                return;
            }
            // Kind 1: logs destroy, then navigates with its own pair of decoded strings.
            ReportHelper.INSTANCE.logDestroy();
            Context requireContext2 = ((MineFragment) this.fragment).requireContext();
            NavigationHelper.INSTANCE.navigateToPageWithParam(requireContext2, StringDecoder.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 163));
            return;
        }
        EventBroadcaster.INSTANCE.send(StringDecoder.decode(new byte[]{}, 26));
        AnswerConfig configLoader = AnswerConfig.INSTANCE;
        Integer step1Balance = configLoader.getBalance(GoldType.STEP1);
        // Only a STEP1 balance of exactly zero starts the step 1 chain. A null or nonzero balance
        // moves on to STEP2. For example, STEP1 null and STEP2 0 runs withdrawStep2, while STEP1 5
        // and STEP2 3 does nothing.
        if (step1Balance == null || step1Balance.intValue() != 0) {
            Integer step2Balance = configLoader.getBalance(GoldType.STEP2);
            if (step2Balance != null && step2Balance.intValue() == 0) {
                MineFragment.withdrawStep2((MineFragment) this.fragment);
                return;
            }
            return;
        }
        // STEP1 balance is zero: run the step 1 withdraw chain in the fragment's lifecycle scope
        MineFragment mineFragment = (MineFragment) this.fragment;
        int i = MineFragment.companionValue;
        // The lottery check is registered before the qualification check, and the builder is then
        // handed to the launched runner.
        ScopeBuilder scopeBuilder = new ScopeBuilder(null);
        scopeBuilder.addHandler(new RedEnvelopeLotteryCheck(mineFragment));
        scopeBuilder.addHandler(new FiveRedQualificationCheck(mineFragment));
        // Because the coroutine runs in the fragment's lifecycleScope, it is cancelled when that
        // lifecycle is destroyed.
        AndroidUtils.launch(LifecycleOwnerKt.getLifecycleScope(mineFragment), null, null, new MineFragment$withdraw5Step1$$inlined$runner$1(scopeBuilder, null), 3, null);
    }
}
