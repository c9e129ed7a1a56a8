/*
 * Shows a detail screen from a data-binding layout and places a child fragment from FragmentLoader
 * into its container view. The base class inflates the layout through inflateBinding and exposes
 * it as binding, which each later step casts back to DetailBinding. A boolean argument decides
 * whether the action row is shown, and the back button closes the activity. The share button works
 * only when the app component's holder is a HandlerProvider: it then broadcasts an event, hands
 * that provider's handler an intent with a fixed URI, and closes the activity.
 */
package app.battery.charge.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.battery.charge.databinding.DetailBinding
import app.files.apps.EventTracker as ScreenTracker
import app.bootstrap.EventBroadcaster
import app.download.core.callback.HandlerProvider
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.core.framework.android.arch.base.BaseBindingFragment
import app.fragment2.FragmentLoader
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as ByteStrings

class WeatherDetailFragment : BaseBindingFragment() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // container itself.
        return DetailBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The loader may return null, in which case the container stays empty and no transaction
        // is made.
        val fragment = FragmentLoader.getInstance().createFragment(0, ObfuscatedStringDecoder.decode(byteArrayOf(), 136))
        if (fragment != null) {
            // childFragmentManager ties the nested fragment's lifecycle to this fragment's.
            childFragmentManager.beginTransaction()
                .add(net.qgandroidvmk.dchctsapple.R.id.container, fragment, ByteStrings.decode(byteArrayOf(), 244))
                .commit()
        }
        (binding as DetailBinding).backButton.setOnClickListener {
            requireActivity().finish()
        }
        (binding as DetailBinding).actionRow.visibility =
            if (arguments?.getBoolean(ObfuscatedStringDecoder.decode(byteArrayOf(), 156), false) != true) View.GONE else View.VISIBLE
        (binding as DetailBinding).shareButton.setOnClickListener {
            val holder = AppComponentProvider.baseAppComponent.holder()
            // as? yields null when the holder does not implement HandlerProvider, so the tap then
            // does nothing.
            val comp = holder as? HandlerProvider
            if (comp != null) {
                // Undo the chained XOR encoding in place
                var key = byteArrayOf()
                for (i in key.size - 1 downTo 1) { key[i] = (key[i].toInt() xor key[i - 1].toInt()).toByte() }; key[0] = (70 xor key[0].toInt()).toByte()

                EventBroadcaster.send(String(key, Charsets.UTF_8))
                val intent = android.content.Intent()
                intent.data = Uri.parse(ObfuscatedStringDecoder.decode(byteArrayOf(), 185))
                val helper = comp.handler
                // The activity is finished only after the handler has received the intent.
                helper.onIntentStop(requireContext(), intent)
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun trackScreen() {
        // Override of the base class hook; reports this screen under a fixed name.
        ScreenTracker.trackScreen(ByteStrings.decode(byteArrayOf(), 59))
    }

    /**
     * Empty override; this fragment holds nothing of its own to release.
     */
    override fun releaseResources() {
    }

    companion object {
        init {
            // Undo the chained XOR encoding in place
            val key = byteArrayOf()
            for (i in key.size - 1 downTo 1) {
                key[i] = (key[i].toInt() xor key[i - 1].toInt()).toByte()
            }
            key[0] = (151 xor key[0].toInt()).toByte()
            String(key, Charsets.UTF_8)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 183)
        }
    }
}
