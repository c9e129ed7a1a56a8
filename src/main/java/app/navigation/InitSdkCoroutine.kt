package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start's fallback wait, launched by the init step: after the network-dependent delay the
 * SDKs are taken as ready even when the ad-slot or app config has not come ([SdkInitializer.initSdk]).
 */
class InitSdkCoroutine(
    private val initializer: SdkInitializer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        initializer.initSdk()
    }
}
