package app.config.bean

/** The app config's news sdk block, read by app.ad.action.ActionConsumer: the platform, its key, the ad unit/placement/scene and the display mode (0, 1 or 2). */
class SdkConfig {
    var platform: String = ""
        private set
    var appKey: String = ""
        private set
    var unitId: String? = null
        private set
    var placementId: String? = null
        private set
    var sceneId: String? = null
        private set
    var mode: Int = 1
        private set
}
