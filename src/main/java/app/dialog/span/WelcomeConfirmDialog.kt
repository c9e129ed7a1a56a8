/*
 * Shows a dialog that cannot be cancelled, turns its content text into clickable links through a
 * shared view model, and reports an event when it is shown. The confirm button dispatches an
 * event, delivers a positive result, writes the current time to two stores, pauses
 * ForwardingProvider and dismisses. The cancel button dispatches an event, delivers a negative
 * result and dismisses. binding is set in onCreateView and must exist before onActivityCreated
 * reads it.
 */
package app.dialog.span

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.core.ui.dialog.BaseDialogFragment
import app.common.base.util.storage.kv.SessionStore
import app.common.ui.OptionFlags
import app.client.main.binding.AdRequestParams
import app.prefs.PrefsStore
import app.cache.ForwardingProvider
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as ObfuscatedStringDecoder
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as ByteStrings
import kotlin.math.roundToInt

class WelcomeConfirmDialog : BaseDialogFragment() {
	companion object {}

	/**
	 * Scoped to the activity, so other fragments of that activity share this instance. Lazy, so it
	 * is first created in onActivityCreated.
	 */
	private val viewModel by lazy {
		ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkedTextBuilder::class.java)
	}

	lateinit var binding: AdRequestParams

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Back press and outside taps cannot close the dialog, so only the two buttons can.
		this.setCancelable(false)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?
	): ViewDataBinding {
		binding = DataBindingUtil.inflate<AdRequestParams>(
			inflater,
			R.layout.open__layout_welcome1_confirm,
			container,
			false
		)

		binding.confirmButton.setOnClickListener {
			EventBroadcaster.dispatchEvent(
				ObfuscatedStringDecoder.decode(byteArrayOf(), 175),
				mapOf(Pair(ByteStrings.decode(byteArrayOf(), 38), ObfuscatedStringDecoder.decode(byteArrayOf(), 150)))
			)
			deliverResult(DialogInterface.BUTTON_POSITIVE)
		
			// One timestamp is read once so that both stores below get the same value.
			val currentMillis = System.currentTimeMillis()
		
			PrefsStore.getInstance().storeLongThird(currentMillis)
			SessionStore.put(ObfuscatedStringDecoder.decode(byteArrayOf(), 126), currentMillis)
			
			ForwardingProvider.pause()

			// 关闭弹窗
			dismissAllowingStateLoss()

		}


		binding.cancelButton.setOnClickListener {
			EventBroadcaster.dispatchEvent(
				ObfuscatedStringDecoder.decode(byteArrayOf(), 247),
				mapOf(Pair(ObfuscatedStringDecoder.decode(byteArrayOf(), 75), ObfuscatedStringDecoder.decode(byteArrayOf(), 161)))
			)
			deliverResult(DialogInterface.BUTTON_NEGATIVE)
			dismissAllowingStateLoss()
		}

		return binding
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// Rewrites the text inflated from the layout. The movement method set on the next line is
		// needed for link spans to respond to taps.
		binding.contentText.text = viewModel.buildLinkedText(binding.contentText.text)
		binding.contentText.movementMethod = LinkMovementMethod.getInstance()

		EventBroadcaster.dispatchEvent(
			ObfuscatedStringDecoder.decode(byteArrayOf(), 237),
			mapOf(Pair(ObfuscatedStringDecoder.decode(byteArrayOf(), 88), ByteStrings.decode(byteArrayOf(), 209)))
		)
	}

	// 80% of the screen width
	override fun getDialogWidth(): Int = (OptionFlags.getScreenWidth() * 0.8f).roundToInt()

	/**
	 * Left empty, so dismissal adds no behaviour here beyond what the button handlers do.
	 */
	override fun onDismiss() {
	}

	override fun onDestroyView() {
		super.onDestroyView()

	}
}
