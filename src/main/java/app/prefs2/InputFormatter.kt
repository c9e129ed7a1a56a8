/*
 * Filters an EditText's content in place: it clears or trims text whose first characters break its
 * rules, then, when the text splits into exactly two parts, caps the back part at two characters
 * and the front at maxLength, and otherwise caps the whole text at maxLength. Each rewrite calls
 * setText and puts the cursor back, clamped to the new length. The last text and cursor position
 * are kept in shared object fields.
 */
package app.prefs2

import android.text.TextUtils
import android.widget.EditText

import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

/**
 * 输入框文本过滤工具
 *
 * 按分隔符把输入框文本分为两段，前段不超过 maxLength 位，后段不超过 2 位。
 */
object InputFormatter {
    /**
     * Set at the start of every filterText call, so it must not be read before the first call.
     */
    lateinit var currentText: String
    @JvmField
    var savedSelection = 0

    @JvmStatic
    fun filterText(text: EditText, maxLength: Int) {
        currentText = text.text.toString()
        if (currentText.length == 1 && TextUtils.equals(
                currentText.substring(0, 1),
                TextDecoder.decode(byteArrayOf(), 234)
            ) //只输入了一个字符且为该字符时清空
        ) {
            text.setText("")
            return
        }
        if (currentText.length > 1) { //首字符为该字符时，第二个字符必须是指定字符，否则只保留首字符
            if (TextUtils.equals(currentText.substring(0, 1), TextDecoder.decode(byteArrayOf(), 1)) && !TextUtils.equals(
                    currentText.substring(1, 2), TextDecoder.decode(byteArrayOf(), 123)
                )
            ) {
                text.setText(currentText.substring(0, 1))
                text.setSelection(text.length())
                return
            }
        }
        /**按分隔符分成两段后分别检查长度  */
        val chars: Array<String> =
            currentText.split(StringDecoder.decode(byteArrayOf(), 225)).toTypedArray()
        if (chars.size == 2) {  //正好两段时才分别检查
            //后段不能超过2位
            if (chars[1].length > 2) {
                savedSelection = text.selectionEnd
                // With a one-character separator, front 12 and back 3456 give substring(0, 5),
                // keeping 12, the separator and 34.
                text.setText(currentText.substring(0, chars[0].length + 1 + 2))
                // 前段长度加上分隔符，再加上后段的2位
                var selEndIndex = if (savedSelection > text.length())
                    text.length()
                else
                    savedSelection
                text.setSelection(selEndIndex)
            }
            if (chars[0].length > maxLength) { //前段不能超过 maxLength 位
                savedSelection = text.selectionEnd
                // Only the character at index maxLength is dropped: with maxLength 3, front 1234
                // loses its 4.
                val newText =
                    currentText.substring(0, maxLength) + currentText.substring(maxLength + 1)
                var selEndIndex = if (savedSelection > maxLength)
                    maxLength
                else
                    savedSelection
                text.setText(newText)
                text.setSelection(selEndIndex)
            }
        } else { //不是正好两段时按整体长度截断
            // Covers text with no separator or with several; text containing the string decoded
            // below is left untouched.
            if (text.length() > maxLength) {
                var currentText2 = currentText
                if (currentText2.contains(StringDecoder.decode(byteArrayOf(), 11))){
                    return
                }
                //超过最大长度时截断
                savedSelection = text.selectionEnd
                text.setText(currentText.substring(0, maxLength))
                text.setSelection(if (savedSelection > maxLength) maxLength else savedSelection)
            }
        }
    }


}
