
/*
 * Shows short messages as custom Toasty toasts in default, warning and error styles that differ
 * only in icon and tint colour. The styled toasts use the application context from
 * AppComponentHolder, and string-resource overloads first resolve the text there.
 */
package app.ui.feedback

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.core.common.di.holder.AppComponentHolder
import es.dmoral.toasty.Toasty
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O
object ToastUtils {

fun show(message: String?) = showDefaultToast(message)

/**
 * Unlike the other methods, this uses the caller's context and a plain platform Toast with no icon
 * or colours.
 */
fun show(context: android.content.Context, message: String?) = android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()

// 显示默认样式提示信息
fun showDefaultToast(message: String?) {
    val application = AppComponentHolder.baseAppComponent.application()
    // After the text come icon, tint colour, text colour, duration 0 (Toast.LENGTH_SHORT), show
    // icon, apply tint.
    Toasty.custom(
            application,
            message ?: oOoOoO0O.decode(byteArrayOf(), 177),
            AppCompatResources.getDrawable(application, R.drawable.g7c),
            ContextCompat.getColor(application, R.color.d8_),
            ContextCompat.getColor(application, R.color.gg_),
            0,
            true,
            true
        ).show()
}

// 显示文本资源对应样式的提示信息
fun showToastResource(message: Int) {
    // Same icon and colours as the default toast; only the text source differs.
    val application = AppComponentHolder.baseAppComponent.application()
    Toasty.custom(
            application,
            application.getString(message),
            AppCompatResources.getDrawable(application, R.drawable.g7c),
            ContextCompat.getColor(application, R.color.d8_),
            ContextCompat.getColor(application, R.color.gg_),
            0,
            true,
            true
        ).show()
}

// 显示警告样式提示信息
fun showWarningToast(message: String) {
    val application = AppComponentHolder.baseAppComponent.application()
    // The warning style swaps icon and tint colour; the text colour matches the other styles.
    Toasty.custom(
            application,
            message,
            AppCompatResources.getDrawable(application, R.drawable.qw7),
            ContextCompat.getColor(application, R.color.mcb),
            ContextCompat.getColor(application, R.color.gg_),
            0,
            true,
            true
        ).show()
}

// 显示错误样式提示信息
fun showErrorToast(message: String) {
    val application = AppComponentHolder.baseAppComponent.application()
    Toasty.custom(
            application,
            message,
            AppCompatResources.getDrawable(application, R.drawable.g0e),
            ContextCompat.getColor(application, R.color.z40),
            ContextCompat.getColor(application, R.color.gg_),
            0,
            true,
            true
        ).show()
}

// 显示文本资源对应的错误样式提示信息
fun showErrorToast(message: Int) = showErrorToast(AppComponentHolder.baseAppComponent.application().getString(message))
}
