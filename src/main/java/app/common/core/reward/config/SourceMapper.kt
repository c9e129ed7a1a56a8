package app.common.core.reward.config

import com.lib.sdk.core.net.api.ApiService
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/**
 * Asks the app's backend for the weather; emits the answer's text. The tree does not have the
 * weather call's path: [PATH] names the one the backend stand-in serves.
 */
object SourceMapper : Function<Int, Publisher<String>> {

    const val PATH = "weather/v1"

    override fun apply(t: Int): Publisher<String> =
        ApiService.getInstance().request(PATH).toFlowable(BackpressureStrategy.LATEST)
}
