/*
 * Supplies a ForceShowFragment for a stored flow step. createFragment converts the step to a
 * FlowPath and dispatches one event with the path's param. It then gives the fragment a
 * FlowStatusConsumer bound to that same path, so later status events carry the same param. All
 * strings come from the companion's decodeChained helper.
 */
package app.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.bootstrap.EventBroadcaster
import ad.settings.AdLoadRequest as SceneConfig
import app.common.ui.OptionFlags
import app.download.core.action.Action
import app.flow.nav.FlowHandler
import app.flow.nav.FlowRouter.FlowStep
import app.ui.resources.ViewConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowFragmentProvider(flowStep: FlowStep) : FlowHandler {
    val flowStep: FlowStep

    private companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            decodeChained(byteArrayOf(), 13, 135)
        }

        // Undoes the chained xor from the last index down to 1, then applies the key to the first byte.
        fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
            // Bytes are rewritten in place from the top index down. Each byte is therefore xored
            // with its predecessor's value before that predecessor is rewritten. lastIndex must be
            // below bytes.size.
            var i = lastIndex
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            // Index 0 has no predecessor, so it is the only byte that uses the key. toByte keeps
            // only the key's low eight bits.
            bytes[0] = (bytes[0].toInt() xor key).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }

    init {
        this.flowStep = flowStep
    }


    override fun handle(config: ViewConfig) {
        config.gravity = Gravity.CENTER
        config.setBounds(OptionFlags.px(), OptionFlags.px(), OptionFlags.px(), OptionFlags.px())
        config.visible = true
    }


    override fun createFragment(scene: SceneConfig.SceneItem, action: Action): Fragment {
        val path: FlowPath = flowStep.toFlowPath()
        EventBroadcaster.dispatchEvent(decodeChained(byteArrayOf(), 19, 224), path.param)
        // The consumer holds the same path, so its later events go out with the same param as the
        // event above.
        return ForceShowFragment.newInstance(decodeChained(byteArrayOf(), 8, 79),
            FlowStatusConsumer<AdStatus>(path)
        )
    }
}
