/*
 * Draws count badges over the wallet list's visible rows. After a short delay it clears the badge
 * container, then walks the recycler's children, pairing each child with the adapter item at the
 * same index. Each item whose amount is below 5 gets a badge placed on its row.
 */
package app.wallet.pay

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import app.strings.StringDecoder as StringCipher
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import net.qgandroidvmk.dchctsapple.R
import kotlin.math.min
import kotlin.coroutines.Continuation

/** The block the wallet page launches once its tiers are shown: [refreshWalletBadges] of [walletFragment]. */
fun WalletBadgeCoroutine(continuation: Continuation<Unit>?, walletFragment: WalletFragment): suspend CoroutineScope.() -> Unit = {
    walletFragment.refreshWalletBadges()
}

suspend fun WalletFragment.refreshWalletBadges () {
    delay(200)
    // Clearing first keeps repeated runs from stacking badges.
    mBinding.badgeContainer.removeAllViews()
    // The range includes childCount itself; getChildAt returns null for that index, so ?.let skips
    // it.
    for (index in 0..mBinding.recyclerView.childCount) {
        mBinding.recyclerView.getChildAt(index)?.let { target ->
            val badge = layoutInflater
                .inflate(R.layout.h1x, null, false)
            val badgeText = badge.findViewById<TextView>(R.id.xd4)!!



            val walletItem = adapter.items[index] as? WalletItem

            // Only items with an amount below 5 get a badge showing the smaller of both counts
            val shouldShowBadge = walletItem?.let {
                if (it.info.amount.toFloat() >= 5) {
                    false
                } else {
                    // Example: dayNum 3 and totalNum 1 give 1, so the text is the decoded prefix
                    // plus "1". The values 0 and -1 get their own decoded texts.
                    val surplusNum = min(it.info.dayNum, it.info.totalNum)

                    when (surplusNum) {
                        0 -> badgeText.text = StringCipher.decode(byteArrayOf(), 83)
                        -1 -> badgeText.text = StringCipher.decode(byteArrayOf(), 32)
                        else -> {
                            badgeText.text =  StringDecoder.decode(byteArrayOf(), 163) + "${surplusNum}"
                        }

                    }



                    true
                }
            }



            // Comparing with true treats a null result, from an item that is not a WalletItem, as
            // no badge.
            if (true == shouldShowBadge) {
                // Example: a row at x 0 with width 300 gets its badge at x 200, level with the
                // row's top.
                badge.x = target.x + target.width * 2 / 3f
                badge.y = target.y
                mBinding.badgeContainer.addView(
                    badge,
                    FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                )
            }
        }
    }

}
