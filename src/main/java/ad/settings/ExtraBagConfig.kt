package ad.settings

class ExtraBagConfig {
    @base.data.serial.annotation.ConfigKey("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @base.data.serial.annotation.ConfigKey("preAdCodeId")
    private var preAdCodeId: String = ""

    @base.data.serial.annotation.ConfigKey("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @base.data.serial.annotation.ConfigKey("bannerCodeId")
    private var bannerCodeId: String = ""

    @base.data.serial.annotation.ConfigKey("minAdCodeId")
    private var minAdCodeId: String = ""

    @base.data.serial.annotation.ConfigKey("sdkAppid")
    private var sdkAppid: String = ""
}
