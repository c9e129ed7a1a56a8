// Part of the ByteDance content SDK stand-in (see com.bytedance.sdk.dp.DPSdk): its settings, with the
// two ad code ids the draw player is opened with (issued by the SDK's server: empty here).
package app.content.video.sdk.core.settings;

public final class SdkSettings {

    private static final SdkSettings INSTANCE = new SdkSettings();

    public final Config config = new Config();

    private SdkSettings() {
    }

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        public String primaryCodeId = "";
        public String secondaryCodeId = "";
    }
}
