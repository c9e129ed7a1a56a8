package app.settings.remote.store

import com.vimedia.core.kinetic.config.ADConfig

/** The ad SDK's parsed configs: [holder] keeps the latest (an ad config without positions until the SDK delivers one). */
object ConfigRepository {

    class Configs(val adConfig: ADConfig)

    class Holder {
        @Volatile
        private var configs = Configs(ADConfig())

        fun current(): Configs = configs

        fun update(configs: Configs) {
            this.configs = configs
        }
    }

    val holder = Holder()
}
