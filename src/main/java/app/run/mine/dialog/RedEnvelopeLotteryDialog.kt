/*
 * Full-screen, transparent red-envelope lottery dialog. On open it sends an event and sets a title
 * from a string resource, with a clickable span over two characters. The close icon sends another
 * event and dismisses the dialog. Every view teardown reports RESULT_OK.
 */
package app.run.mine.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.bootstrap.EventBroadcaster
import app.run.mine.databinding.RunMineRedEnvelopeLotteryBinding
import app.strings.StringDecoder as oOoOoO0O
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.common.base.ui.dialog.BaseDialogFragment
import net.qgandroidvmk.dchctsapple.R

class RedEnvelopeLotteryDialog : BaseDialogFragment() {
    lateinit var binding: RunMineRedEnvelopeLotteryBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Kept in a field because onActivityCreated sets the title and the close listener through
        // it.
        binding = RunMineRedEnvelopeLotteryBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.send(oOoOoO0O.decode(byteArrayOf(), 205))

        val builder = SpannableStringBuilder(AppComponentProvider.getText(R.string.run_mine_red_lottery_title))
        // The span starts where the search matches and covers two characters. With no match, the
        // title shows without a span.
        val index = builder.indexOf("")
        // 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside
        // the span.
        if (index != -1) builder.setSpan(buildClickableSpan(UnitInvoker), index, index + 2, 0x21)
        binding.tvRedLotteryTitle.text = builder

        binding.ivClose.setOnClickListener {
            EventBroadcaster.send(oOoOoO0O.decode(byteArrayOf(), 59))
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Set before the base teardown, so the close button and any other dismissal report the
        // same result.
        setResult(Activity.RESULT_OK)
        super.onDestroyView()
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDismissComplete() {

    }
}
