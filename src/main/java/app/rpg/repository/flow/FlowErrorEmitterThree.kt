package app.rpg.repository.flow

import kotlinx.coroutines.flow.FlowCollector
import app.ads.AdManager
import com.kits.core.base.util.log.EventBuilder
import core.common.data.model.wrapper.resource.Resource
import core.common.data.model.wrapper.resource.Resource.Failure as ErrorResource
import app.strings.StringDecoder as TextDecoder

/**
 * Handles errors during flow emission in a flow builder.
 *
 * If enabled, it logs the error message under a tag that names the collector type.
 * After that, it emits an error resource to the collector.
 */
suspend fun FlowCollector<Resource<Nothing>>.handleErrorThree(error: Throwable) {
    if(AdManager.isEnabled(1)){
        EventBuilder.getLogger("${TextDecoder.decode(byteArrayOf(), 91)}${FlowCollector::class.java.simpleName}").error(error.message?.toString())
    }
    emit(ErrorResource<Nothing>(TextDecoder.decode(byteArrayOf(), 118)))
}
