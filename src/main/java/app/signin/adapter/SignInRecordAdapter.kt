/*
 * Binds sign-in timestamp records into a list: each item is cast to a TimestampValue, and its time
 * is formatted into one text view of the row with a SimpleDateFormat built lazily.
 */
package app.signin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import net.qgandroidvmk.dchctsapple.R
import common.android.util.helper.AndroidUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder

/**
 * 签到记录列表适配器。
 */
class SignInRecordAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.qij) {
    @JvmField
    val dateFormat = AndroidUtils.createLazy(DateFormatProvider)

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not a TimestampValue makes this cast throw ClassCastException.
        val record = item as app.ui.selection.ListSelectionState.TimestampValue
        // If building the formatter failed, this is null and the row text is set to null.
        val formatter = dateFormat.value as SimpleDateFormat?
        holder.setText(R.id.pdq, formatter?.format(record.timeMillis))
    }

    object DateFormatProvider : () -> SimpleDateFormat? {
        override fun invoke(): SimpleDateFormat? {
            return try {
                // SimpleDateFormat throws IllegalArgumentException on a pattern it rejects, so the
                // provider returns null instead.
                SimpleDateFormat(ObfuscatedStringDecoder.decode(byteArrayOf(), 93))
            } catch (ignored: Exception) {
                null
            }
        }
    }
}
