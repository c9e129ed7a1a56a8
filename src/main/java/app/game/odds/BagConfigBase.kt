/*
 * Keeps one lazily built rate configuration and a cached float value tied to it. The value,
 * progress and formatting reads first call ensureModel, which fills the model with defaults on
 * first use and routes loaded rates into the cached value. addValue raises the cached value up to
 * the model's limit and copies it into the model's rate. It then posts a record of the result and,
 * if api is non-null, hands the subscription to api.
 */
package app.game.odds

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.app.client.main.util.MmkvStore
import app.network.api.ApiProvider
import app.ui.feedback.TextFormatter
import app.strings.StringDecoder as StringCodec
import com.mc.cpyr.lib_common.game.bank.Decimal
import kotlin.LazyThreadSafetyMode
import common.state.BindingState
import app.strings.StringDecoder
import app.game.odds.RateRecord

class BagConfigBase private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first accesses still construct exactly one instance.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BagConfigBase() }
        val instance: BagConfigBase get() = lazyInstance.value

        @JvmName("sharedInstance")
        fun getInstance(): BagConfigBase = instance
    }

    lateinit var model: RateConfig

    /**
     * First access runs ensureModel, so the model is set up before the holder exists.
     */
    private val valueHolder: Lazy<BindingState<Float>> = lazy {
        ensureModel()
        BindingState()
    }

    fun ensureModel() {
        // Guards the setup so it runs once; later calls return at once.
        if (!this::model.isInitialized) {
            val created = RateConfig().apply {
                fallbackRate = 8.88f
                precision = Decimal.THREE_DECIMAL
                // Precision is assigned first because applyPrecision is given the value just set.
                RateConfig.applyPrecision(this, precision)
                baseRate = 100f
                limit = 90f
                defaultRule = OddsTable()
                loadRate { }
            }
            model = created

            // Keep the cached value in step with the model once it is in place
            created.loadRate { value -> valueHolder.value.update(value) }
        }
    }

    /**
     * Yields 0f while the holder has no value yet.
     */
    fun getValue(): Float = ensureModel().let { valueHolder.value.currentValue() ?: 0f }

    fun getProgress(): Int {
        ensureModel()
        val m = model
        // Falls back to 1 when selectRule finds no rule.
        return m.selectRule()?.toLowerIndex(m.rate) ?: 1
    }

    fun formatValue(progress: Float): String {
        ensureModel()
        val m = model
        return TextFormatter.formatFloat(progress, m.precision.getUnit())
    }

    fun addValue(amount: Float) {
        // Returns without any change or request when the holder has no value yet.
        var current = getValueHolder().currentValue() ?: return
        current += amount
        val cap = model.limit
        // Example: current 85, amount 10, limit 90 gives 95, capped to 90.
        if (current > cap) current = cap
        getValueHolder().update(current)
        model.apply {
            rate = if (current >= limit) limit else current
            val label = TextFormatter.formatFloat(rate, precision.getUnit())
            // The payload carries base rate, limit, the formatted rate and the precision unit.
            val payload = gson.toJson(RateRecord(baseRate.toString(), limit.toString(), label, precision.getUnit()))
            api?.add(
                ApiProvider.service().postData(StringCodec.decode(byteArrayOf(), 188), payload)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // On success a boolean flag is stored in MMKV and the payload is
                            // logged.
                            MmkvStore.instance.kv.encode(StringDecoder.decode(byteArrayOf(), 97), true)
                            logger.info(StringDecoder.decode(byteArrayOf(), 169) + payload)
                        },
                        { e -> logger.error(StringDecoder.decode(byteArrayOf(), 63) + e.message) }
                    )
            )
        }
    }

    fun getValueHolder(): BindingState<Float> = valueHolder.value

    // Names the slider's callers use for the members above.
    fun getInstance(): BagConfigBase = this

    fun getAmount(): Float = getValue()

    fun addAmount(amount: Float) = addValue(amount)

    // Loads the rate again when none is known yet and keeps the cached value in step with it.
    fun refresh() {
        ensureModel()
        model.loadRate { value -> valueHolder.value.update(value) }
    }

}
