/*
 * Loads a rate from remote config once, caches it in rate, and keeps the related scale, baseRate
 * and limit alongside it. loadRate answers straight from the cache when rate is non-zero;
 * otherwise it requests and parses a RateRecord, handles the result on the main thread, updates
 * the fields, pushes the rate to rateSubject and then calls the callback. A missing record or a
 * failed request falls back to fallbackRate. selectRule separately picks currentRule from the
 * overlay model's ordinal.
 */
package app.game.odds

import app.ad.dialog.AwardJsonParser
import app.animation.LoginDailyConfig as OverlayConfig
import app.base.core.common.di.holder.AppComponentHolder
import com.kits.core.base.util.log.EventBuilder
import app.base.net.remote.config.ConfigClient
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import common.state.BindingState
import app.strings.StringDecoder

class RateConfig {

    /**
     * Set only by applyPrecision, from the unit of the loaded record.
     */
    var scale = 0f
    var rate = 0f
    var currentRule: TickSource? = null
    var defaultRule: TickSource? = null
    var fallbackRate = 0f

    /**
     * Holds the request subscription; while it is null, loadRate with no cached rate neither
     * fetches nor calls its callback.
     */
    var api: CompositeDisposable? = CompositeDisposable()

    val rateSubject = BindingState<Float>()

    val gson: Gson = AppComponentHolder.baseAppComponent.gson()

    var baseRate = 100f

    var limit = 100f

    var precision = Decimal.THREE_DECIMAL

    /**
     * Ordinals 0 to 4 pick defaultRule and 5 clears the rule; any other ordinal leaves currentRule
     * unchanged, and the result is returned.
     */
    fun selectRule(): TickSource? {

        when (OverlayConfig.model.ordinal) {
            0 -> currentRule = defaultRule
            1 -> currentRule = defaultRule
            2 -> currentRule = defaultRule
            3 -> currentRule = defaultRule
            4 -> currentRule = defaultRule
            5 -> currentRule = null
        }
        return currentRule
    }

    fun getLogger() = EventBuilder.create(StringDecoder.decode(byteArrayOf(), 0xD4))

    @get:JvmName("logger")
    val logger get() = getLogger()

    /**
     * Non-zero rate is the cache test, so if the stored or fallback rate is 0f, every call sends a
     * new request.
     */
    fun loadRate(loaded: (Float) -> Unit) {

        if (rate != 0f) {
            loaded(rate)
        } else {
            api?.add(
                StringDecoder.decode(byteArrayOf(), 0x7A).let { key ->
                    ConfigClient.get().request(key)
                        .parse(
                            AwardJsonParser(
                                key,
                                RateRecord::class.java
                            )
                        )
                }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ rateRecord ->
                        if (rateRecord == null) {
                            // Only rate changes here; scale, baseRate, limit and rateSubject keep
                            // their previous values.
                            rate = fallbackRate
                            loaded(rate)
                            return@subscribe
                        }
                        // For example, "1.5" gives 1.5f, while a missing field or text such as
                        // "abc" gives fallbackRate.
                        rate = try {
                            rateRecord.rate?.toFloat() ?: fallbackRate
                        } catch (e: java.lang.Exception) {
                            getLogger().log(ObfuscatedStringDecoder.decode(byteArrayOf(), 0xD9) + e.message)
                            fallbackRate
                        }
                        // A null unit, or one that matches no Decimal, selects THREE_DECIMAL.
                        applyPrecision(this, Decimal.values().find {
                            it.unit == rateRecord.unit
                        } ?: Decimal.THREE_DECIMAL)
                        // Missing or unparseable baseRate and limit values keep their current
                        // values.
                        baseRate = try {
                            rateRecord.baseRate?.toFloat() ?: baseRate
                        } catch (e: java.lang.Exception) {
                            getLogger().log(ObfuscatedStringDecoder.decode(byteArrayOf(), 0xCD) + e.message)
                            baseRate
                        }
                        limit = try {
                            rateRecord.limit?.toFloat() ?: limit
                        } catch (e: java.lang.Exception) {
                            getLogger().log(ObfuscatedStringDecoder.decode(byteArrayOf(), 0xD4) + e.message)
                            limit
                        }
                        rateSubject.update(rate)
                        getLogger().log(StringDecoder.decode(byteArrayOf(), 0x5B) + rate)
                        loaded(rate)
                    }, {
                        // Request or parse failure: rate becomes fallbackRate and rateSubject is
                        // not updated.
                        getLogger().error(ObfuscatedStringDecoder.decode(byteArrayOf(), 0xAA) + it.message)
                        rate = fallbackRate
                        loaded(rate)
                    })
            )
        }
    }

    companion object {
        init {
            // Decoded when the class is loaded; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 0x16)
        }

        /**
         * Ordinals map to scale as 0 to 0f, 1 to 10f, 2 to 100f and 3 to 1000f; any higher ordinal
         * throws.
         */
        fun applyPrecision(rateConfig: RateConfig, decimal: Decimal) {
            when (decimal.ordinal) {
                0 -> {
                    rateConfig.scale = 0f
                }
                1 -> {
                    rateConfig.scale = 10f
                }
                2 -> {
                    rateConfig.scale = 100f
                }
                3 -> {
                    rateConfig.scale = 1000f
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
