/*
 * Turns a fetched config string into a PageBatch and publishes it to the repository's state.
 */
package app.step.config

import app.pages.sync.PageBatch
import io.reactivex.rxjava3.functions.Consumer

class ConfigParser<T : Any>(private val component: ConfigRepository) : Consumer<T> {

    /**
     * A null value publishes nothing at all.
     */
    override fun accept(t: T) {
        (t as String?)?.let { configString ->
            val config = try {
                component.gsonLazy.value.fromJson(configString, PageBatch::class.java)
            } catch (e: Exception) {
                // On any parse failure, an empty batch with zero is published, so observers still
                // receive a value.
                PageBatch(ArrayList(), 0)
            }
            component.configLiveData.update(config)
        }
    }
}
