/*
 * Creating the repository starts a config fetch on the IO scheduler. ConfigParser turns the result
 * into a PageBatch and publishes it to configLiveData, and IgnoreErrorConsumer drops any error.
 */
package app.step.config

import app.common.config.BubbleConfig
import app.core.data.BaseRepository
import app.pages.sync.PageBatch
import app.strings.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import common.state.BindingState

/**
 * Describe: 拉取配置并解析后发布到 [configLiveData]
 */
class ConfigRepository : BaseRepository() {
    var configLiveData = BindingState<PageBatch>()
    /**
     * Gson is fetched through ComponentProvider only when the first response is parsed.
     */
    val gsonLazy = lazy(ComponentProvider)

    /**
     * The returned subscription is not stored, so this request cannot be cancelled here.
     */
    init {
        BubbleConfig.api()
            .fetchConfig(StringDecoder.decode(byteArrayOf(), 178))
            .subscribeOn(Schedulers.io())
            .subscribe(
                ConfigParser<String>(this),
                IgnoreErrorConsumer
            )
    }
}
