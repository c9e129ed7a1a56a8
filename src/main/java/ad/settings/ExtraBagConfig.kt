/*
 * Holds five ad code identifiers and an SDK app id, read from JSON under keys that match the
 * property names. Each is private and starts as an empty string until Gson overwrites it.
 */
package ad.settings

class ExtraBagConfig {
    @com.google.gson.annotations.SerializedName("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @com.google.gson.annotations.SerializedName("preAdCodeId")
    private var preAdCodeId: String = ""

    @com.google.gson.annotations.SerializedName("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @com.google.gson.annotations.SerializedName("bannerCodeId")
    private var bannerCodeId: String = ""

    @com.google.gson.annotations.SerializedName("minAdCodeId")
    private var minAdCodeId: String = ""

    @com.google.gson.annotations.SerializedName("sdkAppid")
    private var sdkAppid: String = ""
}
