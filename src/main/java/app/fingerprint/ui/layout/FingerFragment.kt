/*
 * Shows a popup page whose title, icon, content and button texts come from a view model shared
 * with the host activity, and places a finger guide on the confirm button. updateView fills the
 * views. If the confirm button is already laid out, the guide is placed at once; otherwise a
 * FingerLayoutListener places it after the next layout. The confirm listener reports through
 * callback, which newInstance sets, and onDestroyView hands the guide view back to
 * fingerHelper.removeFinger.
 */
package app.fingerprint.ui.layout

import app.strings.StringDecoder
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tz.scenes.utils.FingerHelper
import app.popup.actions.PopupScenesViewModel
import app.data.function.TriConsumer
import app.battery.BatteryMonitor
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.support.builders.StringBuilders
import app.base.ui.EmptyViewBinding
import app.databinding.FingerBinding
import kotlin.lazy
import app.strings.StringDecoder as oOoOoO0O

class FingerFragment : EmptyViewBinding() {

    /**
     * Scoped to the activity, so fragments of that activity share one PopupScenesViewModel
     * instance and its popup state.
     */
    val viewModel by lazy<PopupScenesViewModel> {
        requireActivity().run {
            ViewModelProvider(this).get(
                PopupScenesViewModel::class.java
            )
        }
    }

    /**
     * ButtonClickListener invokes this on confirm and then sets it to null, so it reports at most
     * once through that path.
     */
    var callback: TriConsumer<Fragment, Boolean, Int>? = null

    /**
     * Holds the view returned by showFinger so onDestroyView can pass it to removeFinger; stays
     * null if the guide was never shown.
     */
    var fingerView: View? = null

    val fingerHelper by lazy {
        FingerHelper(ObfuscatedStringDecoder.decode(byteArrayOf(), 112), ObfuscatedStringDecoder.decode(byteArrayOf(), 240), true, this@FingerFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFinger(fingerView)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FingerBinding.inflate(inflater, container, false)
    }

    override fun updateView() {
        val labelInfo = viewModel.popupInfo.labelInfo()
        // Type 17 appends the battery level and a percent sign to the title and colors only the
        // appended part; for example, an 8-character title with level 20 gives 11 characters, with
        // indices 8 to 11 colored.
        if (labelInfo.type == 17) {
            val desc = "${labelInfo.title}${BatteryMonitor.state.level}%"
            val spannableString = SpannableString(desc)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(oOoOoO0O.decode(byteArrayOf(), 19))), labelInfo.title.length, desc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            (requireBinding() as FingerBinding).tvTitle.setText(spannableString)
        } else if (labelInfo.type == 23) {
            // Type 23 joins a decoded prefix with a suffix decoded using a builder that holds the
            // title.
            val prefix = ObfuscatedStringDecoder.decode(byteArrayOf(), 20)
            val builder = StringBuilder().append(labelInfo.title)
            val suffix = StringDecoder.decode(byteArrayOf(), 130, builder)
            val desc = StringBuilders.concat(prefix, suffix)
            val spannableString = SpannableString(desc)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 64))), 1, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The second span starts right after the prefix and covers the title's length plus one
            // more character.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(oOoOoO0O.decode(byteArrayOf(), 127))), prefix.length, labelInfo.title.length + prefix.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            (requireBinding() as FingerBinding).tvTitle.setText(spannableString)
        } else {
            (requireBinding() as FingerBinding).tvTitle.setText(labelInfo.title)
        }
        (requireBinding() as FingerBinding).ivIcon.setImageResource(viewModel.popupInfo.iconRes())
        (requireBinding() as FingerBinding).tvContent.setText(viewModel.popupInfo.labelInfo().content)
        (requireBinding() as FingerBinding).btnConfirm.setText(viewModel.popupInfo.labelInfo().confirmText)
        // TextUtils.isEmpty treats null and empty alike, so the cancel button is hidden in both
        // cases.
        val bindingDesc = viewModel.popupInfo.labelInfo().cancelText
        if (TextUtils.isEmpty(bindingDesc)) {
            (requireBinding() as FingerBinding).btnCancel.visibility = View.GONE
        } else {
            (requireBinding() as FingerBinding).btnCancel.visibility = View.VISIBLE

            (requireBinding() as FingerBinding).btnCancel.text = bindingDesc
        }


        val anchor: View = (requireBinding() as FingerBinding).btnConfirm
        // Show the finger guide once the confirm button has a size.
        if (anchor.isLaidOut && !anchor.isLayoutRequested) {
            // The guide is added only while the fragment is visible; otherwise nothing is shown
            // and fingerView keeps its previous value.
            if (isVisible) {
                fingerView = FingerHelper.showFinger(
                    fingerHelper,
                    (requireBinding() as FingerBinding).clRoot,
                    (requireBinding() as FingerBinding).btnConfirm,
                    0,
                    0,
                    130.0f,
                    12
                )
            }
        } else {
            // Used when the button has no size yet; the listener shows the guide after the
            // button's next layout.
            anchor.addOnLayoutChangeListener(FingerLayoutListener(this))
        }

        (requireBinding() as FingerBinding).btnConfirm.setOnClickListener(ButtonClickListener(owner = this))
        (requireBinding() as FingerBinding).btnCancel.setOnClickListener(ActionClickListener(this))

    }

    override fun initData() {}

    companion object {
        init {
            oOoOoO0O.decode(byteArrayOf(), 252)
        }

        /**
         * The callback is held only in a field, not in the fragment's arguments, so a fragment the
         * system recreates has a null callback.
         */
        fun newInstance(callback: TriConsumer<Fragment, Boolean, Int>): FingerFragment {
            val result = FingerFragment().apply {
                this.callback = callback
            }
            return result
        }


    }
}
