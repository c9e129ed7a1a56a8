/*
 * Shows a transparent-background reward dialog with two choice buttons and one of two layouts: a
 * discount price view or a subtitle plus a count line. Callers set item, showDiscount and
 * firstLoad before the view is created, because they are read only once in onActivityCreated.
 * Either button dismisses the dialog and then reports 1 or 2 through onChoice. After the first
 * button is laid out, an animation overlay is drawn over it, and cardView keeps it so a later pass
 * can remove it.
 */
package app.chat.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.anim.overlay.AnimationOverlay
import app.common.ui.OptionFlags
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.home.ui.state.PromoViewModel
import app.message.model.RewardInfo
import app.ui.databinding.card.FgsBinding
import app.util.DisplayUtil
import core.android.util.ext.dpToPx
import kotlin.random.Random
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder

class PromoDialog : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = FgsBinding.inflate(inflater, group, false)
        return binding
    }

    override fun onSetup() {
    }

    /**
     * Without an attached context, 50 raw units are subtracted instead of 48 dp.
     */
    override val peekHeight: Int
        get() = OptionFlags.optionHeight() - (context?.dpToPx(48) ?: 50)

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    private val viewModel by lazy {
        ViewModelProvider(this).get(PromoViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.button1.setOnClickListener {
            dismissAllowingStateLoss()
            onChoice?.invoke(1)
        }
        binding.button2.setOnClickListener {
            dismissAllowingStateLoss()
            onChoice?.invoke(2)
        }

        // With a null item neither layout is changed, but the buttons and overlay are still set
        // up.
        if (item != null) {
            if (showDiscount) {
                binding.discountView.visibility = View.VISIBLE
                binding.oldPriceView.visibility = View.VISIBLE
                binding.subtitleView.visibility = View.GONE
                binding.descView.visibility = View.GONE
                // The length - 2 span start below needs the formatted text to be at least two
                // characters long, or setSpan throws.
                val output = SpannableString(getString(R.string.reward_amount_discount, item!!.award))
                // enlarge the last two characters of the text
                output.setSpan(AbsoluteSizeSpan(40), output.length - 2, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.oldPriceView.text = output

                binding.button1.text = ObfuscatedStringDecoder.decode(byteArrayOf(), 166)
            } else {
                binding.discountView.visibility = View.GONE
                binding.oldPriceView.visibility = View.GONE
                binding.subtitleView.visibility = View.VISIBLE
                binding.descView.visibility = View.VISIBLE
                binding.subtitleView.text = getString(R.string.reward_amount_subtitle, item!!.award)

                // the first display shows a value around 200, later ones vary around the award
                val row = if (firstLoad) {
                    // Clearing the flag here means only the first non-discount display uses the
                    // 200 baseline.
                    firstLoad = false
                    // nextInt excludes its upper bound, so this gives 180 to 219.
                    Random.nextInt(-20, 20) + 200
                } else {
                    // For an award of 500 this gives 480 to 519.
                    item!!.award.toInt() + Random.nextInt(-20, 20)
                }
                binding.descView.text = Html.fromHtml(getString(R.string.reward_count_html, row.toString()))
            }

        }

        // place the overlay on the first button once it has been laid out
        binding.button1.doOnLayout {
            // Removing the overlay kept from an earlier pass stops a re-created view from leaving
            // a stale one behind.
            animHelper.removeFromParent(cardView)
            // The cast throws if the container's parent is not a ViewGroup. The overlay hugs the
            // button with no padding or margin and a 60 dp radius.
            cardView = animHelper.show(
                    parent = binding.container.parent as ViewGroup,
                    target = binding.button1,
                    padding = DisplayUtil.dpToPx(0f),
                    margin = DisplayUtil.dpToPx(0f),
                    radius = DisplayUtil.dpToPx(60f)
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private lateinit var binding: FgsBinding
    var item: RewardInfo? = null
    var firstLoad = false
    var showDiscount = false
    private val animHelper by lazy {
        // Built lazily, so it is first created in the layout callback.
        AnimationOverlay(StringDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 129))
    }

    /**
     * Runs after dismissal. If it is null, a click only closes the dialog.
     */
    var onChoice: ((choice: Int) -> Unit)? = null

    private var cardView: View? = null

}
