package app.base.lib.core.net.api.repo

import app.common.base.util.storage.kv.SessionStore
import app.oauth.user.ApiResponse
import io.reactivex.rxjava3.core.Single

/**
 * The app's data repository: [DataRepository.save] keeps a value under a key (SharedPreferences
 * "data_repository") and answers with an [ApiResponse].
 */
object DataRepositories {

    class DataRepository internal constructor() {
        private val store = SessionStore("data_repository")

        fun save(key: String, value: String): Single<ApiResponse> = Single.fromCallable {
            store.putString(key, value)
            ApiResponse()
        }

    }

    private val shared by lazy { DataRepository() }

    @JvmStatic
    fun getRepository(): DataRepository = shared
}
