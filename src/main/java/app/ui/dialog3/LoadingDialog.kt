/*
 * A loading dialog that sizes to its content, sits in the centre of the screen and shows an
 * optional message under its inflated layout. setMessage can be called before or after the dialog
 * is created: the text is always stored, and onCreate applies it again once the message view
 * exists.
 */
package app.ui.dialog3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import net.qgandroidvmk.dchctsapple.R

/**
 * <p>Description: 自定义loading的dialog </p>
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.wqe) {
    private var messageView: TextView? = null
    private var message: String? = null

    /**
     * Stores the text and, if the view already exists, updates it. A null or empty message only
     * sets the view to GONE, so an earlier text stays in the TextView but is hidden.
     */
    fun setMessage(message: String?) {
        this.message = message
        messageView?.apply {
            var visibility = View.GONE
            if (!TextUtils.isEmpty(message)) {
                visibility = View.VISIBLE
                this.text = message
            }
            this.visibility = visibility
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window's attributes are changed in place to wrap content with centre gravity before
        // any content view is set.
        window?.apply {
            val attributes: WindowManager.LayoutParams? = this.attributes
            if (attributes != null) {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.CENTER
            }
        }




        val view = View.inflate(context, R.layout.yed, null)
        messageView = view.findViewById(R.id.lqx)


        val lp =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        setContentView(view, lp)
        // Applies a message set before onCreate: messageView was null then, so setMessage could
        // only store it.
        setMessage(message)
    }
}
