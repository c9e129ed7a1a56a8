/*
 * Base for reward configs that holds the string under the ecpm key.
 */
package app.reward.config

import com.google.gson.annotations.SerializedName

open class EcpmBase {
    @SerializedName("ecpm")
    private val timestamp: String=""
}
