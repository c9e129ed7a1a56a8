/*
 * A fixed-size dialog with a white rounded background, whose title and subtitle depend on a
 * boolean argument, and whose single button closes it. newInstance puts the flag into an arguments
 * Bundle. inflateBinding keeps the inflated binding. onActivityCreated then reads the flag and
 * fills the views, so it relies on inflateBinding having already run.
 */
package app.gold.popup

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.base.ui.dialog.GenericDialogFragment as BaseDialogFragment
import app.common.base.ui.widget.drawable.shape.RoundRectDrawable
import app.ui.feedback.DefaultInstance
import app.ui.feedback.ValueHolder
import app.common.ui.widget.core.databinding.ButtonTextBaseBinding
import app.strings.StringDecoder as StringCodec
import common.android.util.helper.AndroidUtils

class AdPopupDialog: BaseDialogFragment<Any>(){
    lateinit var binding: ButtonTextBaseBinding
     override fun inflateBinding(
        inflater: LayoutInflater,
         container: ViewGroup?
     ):ViewDataBinding{
        // Keeps the inflated binding in the lateinit field that onActivityCreated later uses;
        // reading binding before inflation throws.
        return ButtonTextBaseBinding.inflate(inflater, container, false).also { binding = it }
    }
     override fun getBackgroundDrawable(): Drawable {
        val drawable = RoundRectDrawable(context, Color.WHITE)
        // The radius is 10 dp converted to pixels; with no context, setRadius is never called.
        context?.let { drawable.setRadius(AndroidUtils.dpToPx(it, 10)) }
        return drawable
    }
     override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

     /**
      * 316 dp in pixels; without a context, the raw 316 is used as a pixel height.
      */
     override fun getHeight(): Int = context?.let{AndroidUtils.dpToPx(it, 316)}?:316
     override fun clearViews() {
    }
     override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing arguments bundle or a missing flag counts as false. The false branch hides the
        // subtitle and sets the title, then yields a ValueHolder that the second when ignores. The
        // true branch yields DefaultInstance, so the second when does the visible-subtitle setup
        // only in that case.
        when(arguments?.getBoolean(StringCodec.decode(byteArrayOf(), 9)) == true){
            true -> DefaultInstance
            false -> ValueHolder(Unit).also{ binding.subtitleView.visibility = View.GONE
                binding.titleView.text = StringCodec.decode(byteArrayOf(), 221)}
         }.let {
            when(it){
                is ValueHolder -> {
                }
                DefaultInstance -> {
                    binding.subtitleView.visibility = View.VISIBLE
                    binding.titleView.text = StringCodec.decode(byteArrayOf(), 100)
                }
            }
         }

        // Any tap closes the dialog, even if its state has already been saved.
        binding.button.setOnClickListener{
            dismissAllowingStateLoss()
        }
    }

     override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        /**
         * Both decodes run once, when the companion object is first initialized; their results are
         * discarded.
         */
        init {
            StringCodec.decode(byteArrayOf(), 250)
            StringCodec.decode(byteArrayOf(), 144)
        }

        fun newInstance(
            isFreeReward: Boolean
        ): AdPopupDialog = Bundle().apply {
            putBoolean(StringCodec.decode(byteArrayOf(), 30), isFreeReward)
        }.let {
            AdPopupDialog().apply { arguments = it }
        }
    }
}
