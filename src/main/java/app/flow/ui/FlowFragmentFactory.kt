/*
 * Builds the FlowFragment shown for one FlowStep and sets the layout of its view. handle centres
 * the view, applies the same default inset on all four sides and makes it visible. createFragment
 * sets the fragment's top and bottom text and attaches an empty Bundle as its arguments. It gives
 * the fragment a FlowStatusHandler bound to the step's FlowPath as its close handler and the
 * shared AdStatusLogger object as its open handler. The sceneItem and action arguments are not
 * read.
 */
package app.flow.ui

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.tz.gg.appproxy.config.bean.FlowPath
import app.common.ui.OptionFlags
import app.download.core.action.Action
import app.flow.nav.FlowHandler
import app.flow.nav.FlowRouter.FlowStep
import ad.settings.AdLoadRequest.SceneItem
import app.ui.resources.ViewConfig

class FlowFragmentFactory(@JvmField val step: FlowStep) : FlowHandler {

    companion object {
        init {
            // Decodes an embedded string whose result is discarded
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (10 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    override fun handle(config: ViewConfig) {
        config.gravity = Gravity.CENTER
        // Each of the four sides gets its value from a separate OptionFlags.defaultInset() call.
        config.setBounds(OptionFlags.defaultInset(), OptionFlags.defaultInset(), OptionFlags.defaultInset(), OptionFlags.defaultInset())
        config.visible = true
    }

    override fun createFragment(sceneItem: SceneItem, action: Action): Fragment {
        // Embedded strings are stored XOR-chained and decoded back to front
        val titleBytes = byteArrayOf()
        // Counting down from 9 means each byte is XORed with the byte before it while that byte
        // still holds its stored value; byte 0 then takes key 79, the same key used for subTitle.
        for (i in 9 downTo 1) {
            titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
        }
        titleBytes[0] = (titleBytes[0].toInt() xor 79).toByte()
        val title = String(titleBytes, Charsets.UTF_8)
        val flowPath: FlowPath = step.toFlowPath()
        val subTitleBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            subTitleBytes[i] = (subTitleBytes[i].toInt() xor subTitleBytes[i - 1].toInt()).toByte()
        }
        subTitleBytes[0] = (subTitleBytes[0].toInt() xor 79).toByte()
        val subTitle = String(subTitleBytes, Charsets.UTF_8)
        val closeStatusHandler = FlowStatusHandler(flowPath)
        val bundle = Bundle()
        val fragment = FlowFragment()
        fragment.arguments = bundle
        fragment.bottomText = subTitle
        fragment.topText = title
        fragment.closeStatusHandler = closeStatusHandler
        // AdStatusLogger is a single object, so every fragment built here shares one open-status
        // consumer.
        fragment.openStatusHandler = AdStatusLogger
        return fragment
    }
}
