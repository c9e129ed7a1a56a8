package ad.settings

import com.google.gson.annotations.SerializedName as FieldName
import app.strings.StringDecoder as SecondaryStringDecoder
import app.share.model.AppConfig
import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder

class AdConfig {
    companion object {
        init {
            // Decoded when the class is loaded; the results are not kept.
            SecondaryStringDecoder.decode(byteArrayOf(), 56)
            StringDecoder.decode(byteArrayOf(), 111)
            SecondaryStringDecoder.decode(byteArrayOf(), 156)
        }
    }

    @SerializedName("tt")
    private var ttConfig: AppConfig.AppIdKey? = null
    @SerializedName("baidu")
    var baiduConfig: AppConfig.AppIdValue? = null
        private set
    @SerializedName("sdkType")
    var sdkType: String = ""
    @SerializedName("useNewsAd")
    private var useNewsAd: String = SecondaryStringDecoder.decode(byteArrayOf(), 102)
    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = SecondaryStringDecoder.decode(byteArrayOf(), 213)
    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = SecondaryStringDecoder.decode(byteArrayOf(), 61)
    @SerializedName("newsFont")
    private var newsFont: String = StringDecoder.decode(byteArrayOf(), 174)

    @SerializedName("appid")
    var appId: String? = ""
        private set
    @SerializedName("code")
    var appCode: String? = ""
        private set
    @SerializedName("appkey")
    var appKey: String? = ""
        private set
    @SerializedName("list_msg")
    var listMsg: String? = ""
        private set
    @FieldName("s1")
    var s1Source: String? = ""
        private set
    @FieldName("t1")
    var t1Source: String? = ""
        private set
    @SerializedName("video_back")
    var videoBack: String? = ""
        private set
    @SerializedName("video_base")
    var videoBase: String? = ""
        private set
    @SerializedName("related_msg")
    var relatedMsg: String? = ""
        private set

    // Read by FragmentSource.Params for the content SDK's page; their JSON keys are not in the
    // tree, so Gson reads them under their field names.
    var name: String? = ""
        private set
    var sdkCode: String? = ""
        private set
    var sdkAppid: String? = ""
        private set
    var promoteId: String? = ""
        private set
    var type: String? = ""
        private set
    var extra: String? = ""
        private set

    // Read by the tab container (app.about.base) under the names of its ad block (AdItem).
    /** The block's ad code. */
    val adId: String?
        get() = appCode

    /** The SDK the block is served by. */
    var platform: String
        get() = sdkType
        set(value) {
            sdkType = value
        }

    /** Served as a news feed (the news SDK's page). */
    val isFeed: Boolean
        get() = isSdkTypeMatch()

    /** Served as a draw (full-screen video) page. */
    val isDraw: Boolean
        get() = isSdkTypeFlag()

    fun isUseNewsAd() = (useNewsAd.toIntOrNull() ?: 0) == 1

    fun getNewsFirstAdValue() = newsFirstAd.toIntOrNull() ?: 1

    fun getNewsAdIntervalValue() = newsAdInterval.toIntOrNull() ?: 3

    fun getNewsFontValue() = newsFont.toIntOrNull() ?: 1

    fun isSdkTypeMatch() = sdkType == StringDecoder.decode(byteArrayOf(), 212)

    fun isSdkTypeFlag() = sdkType == StringDecoder.decode(byteArrayOf(), 45)

    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(), 22))
        append(sdkType)
        append(SecondaryStringDecoder.decode(byteArrayOf(), 121))
        append(appId)
        append(SecondaryStringDecoder.decode(byteArrayOf(), 205))
        append(useNewsAd)
        append(StringDecoder.decode(byteArrayOf(), 19))
        append(newsFirstAd)
        append(SecondaryStringDecoder.decode(byteArrayOf(), 194))
        append(newsAdInterval)
        append(StringDecoder.decode(byteArrayOf(), 76))
        append(newsFont)
        append(']')
    }

    // Read by the ad-config console (app.console.ByteStrings): delays, counted limits, lists, sizes and labels.
    // The served keys are the members' names.
    @FieldName("firstDelay") var firstDelay: Long = 0L
    @FieldName("secondDelay") var secondDelay: Long = 0L
    @FieldName("thirdDelay") var thirdDelay: Long = 0L
    @FieldName("fourthDelay") var fourthDelay: Long = 0L
    @FieldName("fifthDelay") var fifthDelay: Long = 0L
    @FieldName("sixthDelay") var sixthDelay: Long = 0L
    @FieldName("countLimit") var countLimit: Int = 0
    @FieldName("limitEntries") var limitEntries: List<Entry>? = null
    @FieldName("listName") var listName: String? = null
    @FieldName("listLimit") var listLimit: Int = 0
    @FieldName("listEntries") var listEntries: List<Entry>? = null
    @FieldName("titleText") var titleText: String? = null
    @FieldName("detailText") var detailText: String? = null
    @FieldName("extraValue") var extraValue: String? = null
    @FieldName("infoValue") var infoValue: String? = null
    @FieldName("infoLimit") var infoLimit: Int = 0
    @FieldName("infoEntries") var infoEntries: List<Entry>? = null
    @FieldName("codeText") var codeText: String? = null
    @FieldName("noteText") var noteText: String? = null
    @FieldName("sizeName") var sizeName: String? = null
    @FieldName("sizeValue") var sizeValue: String? = null
    @FieldName("sizeText") var sizeText: String? = null
    @FieldName("sizeEntries") var sizeEntries: List<Entry>? = null
    @FieldName("labelValue") var labelValue: String? = null
    @FieldName("labelEntries") var labelEntries: List<Entry>? = null
    @FieldName("extraName") var extraName: String? = null
    @FieldName("extraEntries") var extraEntries: List<Entry>? = null

    /** One served entry of the console's lists; shown as text. */
    class Entry
}
