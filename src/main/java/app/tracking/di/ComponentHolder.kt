package app.tracking.di

import app.strings.StringDecoder
import app.tracking.di.consent.ConsentController
import app.tracking.di.consent.DefaultConsentController
import app.tracking.di.consent.ProviderConsentController
import app.device.rom.check.RomChecker

class ComponentHolder private constructor() {

    /**
     * Provider-backed controller where RomChecker reports the ROM, a no-op one elsewhere.
     */
    private val factoryLazy = lazy {
        if (RomChecker.isRom())
            ProviderConsentController()
        else
            DefaultConsentController()
    }

    val consentController: ConsentController get() = factoryLazy.value

    companion object {

        private val instanceLazy = lazy { ComponentHolder() }

        init {
            // Decoded once on class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 226)
        }

        val instance: ComponentHolder get() = instanceLazy.value
    }

}
