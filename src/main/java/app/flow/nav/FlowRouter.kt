/*
 * Picks the FlowHandler for a FlowStep by comparing the request's scene type against a fixed
 * sequence of keys. The when expression takes the first equal key, so branch order decides which
 * handler wins, and several keys share one handler class. One branch also writes an extra onto the
 * scene item before building its handler, so routing can change the request itself. FlowStep
 * carries the request with a name, tag and reuse flag, and turns them into a FlowPath.
 */
package app.flow.nav

import ad.settings.AdLoadRequest
import app.deeplink.pool.rebuild.ResourceKeys
import ads.fragment.AdFragmentHandler
import app.core.flow.screen.page.step.handler.plaque.BubbleConfig
import app.flow.ui.FlowFragmentFactory
import app.flow.fragment.FlowFragmentLauncher
import app.flow.fragment.FlowFragmentProvider
import app.flow.nav.login.LoginDailyConfig
import ads.config.PopupSceneLauncher
import app.ad.plaque.AdFragmentProvider
import app.flow.nav.provider.SharedSceneHandler
import app.flow.nav.scene.SceneFlowHandler
import app.flow.nav.scene.ScenePageHandler
import app.flow.nav.scene.SceneTaskHandler
import app.strings.StringDecoder as StringCipher
import com.tz.gg.appproxy.config.bean.FlowPath
import app.strings.StringDecoder

/**
 * 流程路由器：按场景类型选择对应的流程处理器。
 */
object FlowRouter {

    /**
     * 根据场景类型返回对应的 FlowHandler，无匹配类型时返回 null
     */
    fun route(step: FlowStep): FlowHandler? {
        val item = step.request
        // The scene type is read once here, and every branch compares against this same value.
        val type = item.sceneType()

        return when {
            // Branches are checked top to bottom, so if two keys were equal the earlier branch
            // would take the step.
            type == ResourceKeys.keyTable.firstKey ->
                FlowFragmentProvider(step)

            type == StringCipher.decode(byteArrayOf(), 72) ->
                PopupSceneLauncher(step)

            type == StringCipher.decode(byteArrayOf(), 144) ->
                PopupSceneLauncher(step)

            type == StringDecoder.decode(byteArrayOf(), 107) ->
                FlowFragmentFactory(step)

            type == StringCipher.decode(byteArrayOf(), 179) ->
                BubbleConfig(step)

            // Any of these four keys leads to the same shared handler.
            type == StringDecoder.decode(byteArrayOf(), 22) ||
            type == StringCipher.decode(byteArrayOf(), 233) ||
            type == StringDecoder.decode(byteArrayOf(), 133) ||
            type == StringDecoder.decode(byteArrayOf(), 112) ->
                SharedSceneHandler(step)

            type == ResourceKeys.keyTable.secondKey ->
                AdFragmentHandler(step)

            type == StringCipher.decode(byteArrayOf(), 232) ->
                FlowFragmentLauncher(step)

            // The scene item is mutated before the launcher is built, so the launcher sees the
            // extra; the change stays on the item even if the caller drops the returned handler.
            type == StringCipher.decode(byteArrayOf(), 127) -> {
                item.setExtra(StringCipher.decode(byteArrayOf(), 42))
                FlowFragmentLauncher(step)
            }

            type == StringDecoder.decode(byteArrayOf(), 57) -> PopupSceneLauncher(step)
            type == StringDecoder.decode(byteArrayOf(), 143) -> PopupSceneLauncher(step)
            type == StringCipher.decode(byteArrayOf(), 134) -> PopupSceneLauncher(step)
            type == StringDecoder.decode(byteArrayOf(), 172) -> PopupSceneLauncher(step)
            type == StringCipher.decode(byteArrayOf(), 158) -> PopupSceneLauncher(step)

            type == StringCipher.decode(byteArrayOf(), 212) ->
                AdFragmentProvider(step)

            type == StringCipher.decode(byteArrayOf(), 117) -> PopupSceneLauncher(step)
            type == StringDecoder.decode(byteArrayOf(), 137) -> PopupSceneLauncher(step)
            type == StringCipher.decode(byteArrayOf(), 3) -> PopupSceneLauncher(step)

            type == StringDecoder.decode(byteArrayOf(), 88) -> SceneFlowHandler(step)
            type == StringDecoder.decode(byteArrayOf(), 20) -> ScenePageHandler(step)
            type == StringDecoder.decode(byteArrayOf(), 225) -> SceneTaskHandler(step)

            type == StringCipher.decode(byteArrayOf(), 186) -> LoginDailyConfig(step)

            else -> null
        }
    }

    /**
     * Only the four primary-constructor properties take part in the generated equals, hashCode,
     * copy and toString; useCustomParamsByKey is declared in the body and is left out of them.
     */
    data class FlowStep(
        val request: AdLoadRequest.SceneItem,
        val name: String,
        val tag: String = "",
        val reusable: Boolean = false
    ) {
        /** The step of a scene provider (app.scenes.*): the scene item under the provider's ad type. */
        constructor(sceneParam: AdLoadRequest.SceneItem, adType: String, isUseCustomParamsByKey: Boolean = false) :
            this(sceneParam, adType, "", false) {
            // This body runs after the primary constructor and the property initializers, so the
            // passed flag overwrites the false default rather than being reset by it. The tag is
            // empty and reusable is false on this path.
            useCustomParamsByKey = isUseCustomParamsByKey
        }

        /** Whether the provider's config key asks for the scene's own params (set by the bat and unlock providers). */
        var useCustomParamsByKey: Boolean = false

        /**
         * 转为 Flow 配置模型
         */
        fun toFlowPath(): FlowPath {
            // A null path becomes an empty list, so FlowPath gets an empty list rather than null.
            val params = request.getPath() ?: emptyList()
            // Only name, scene type, params and tag are passed on; reusable and
            // useCustomParamsByKey do not reach the FlowPath.
            return FlowPath(
                name,
                request.sceneType(),
                params,
                tag
            )
        }
    }
}
