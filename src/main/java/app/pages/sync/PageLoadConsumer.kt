/*
 * Parses a cached JSON string into a PageBatch and stores it as the provider's history. It then
 * logs the provider's step fields, which it reads but does not change. Unlike ActionConsumer, it
 * does not register the sensor.
 */
package app.pages.sync

import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

internal class PageLoadConsumer(val provider: StepProvider) : Consumer<String> {
    override fun accept(data: String) {
        if (data != null) {
            provider.history = try {
                provider.gson.fromJson(
                    data,
                    PageBatch::class.java
                )
            } catch (e: Exception) {
                StepProvider.getLogger()
                    .error(TextDecoder.decode(byteArrayOf(), 34) + e.message + "]")
                // On a parse failure, an empty batch with count 0 is stored, so history is still
                // assigned.
                PageBatch(
                    arrayListOf(),
                    0
                )
            }
            StepProvider.getLogger()
                .info(
                    StringDecoder.decode(byteArrayOf(), 61) + provider.stepCount +
                        StringDecoder.decode(byteArrayOf(), 212) + provider.lastSensorValue +
                        TextDecoder.decode(byteArrayOf(), 226) + provider.accumulatedSteps + "]"
                )
        }
    }
}
