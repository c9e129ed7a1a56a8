// Stand-in for the vimedia core SDK's native bridge com.vimedia.core.kinetic.jni.CoreNative (its
// native library can't load here). The refresh requests are counted. The ad config request asks the
// backend stand-in (adCfg/v1 on the app's base URL setting) for the ad positions and answers the
// config text to the callback the app set, or failure (null) when there is no answer; the channel
// (mm) config has no service here and is answered as failed.
package com.vimedia.core.kinetic.jni;

import com.google.gson.JsonElement;
import com.vimedia.core.kinetic.config.ADConfig;

import backend.StandInClient;

public final class CoreNative {

    private static int adConfigUpdates;
    private static int channelUpdates;

    /** Hears each config result: its kind (0 channel, 1 ad) and the config, null when loading it failed. */
    public interface ConfigCallback {
        void onConfigResult(int type, String config);
    }

    private static ConfigCallback configCallback;

    private CoreNative() {}

    public static void setConfigCallback(ConfigCallback callback) { configCallback = callback; }

    public static void nativeUpdateADCfg() {
        adConfigUpdates++;
        JsonElement answer = StandInClient.get("adCfg/v1");
        String config = answer == null || !answer.isJsonObject() ? null : answer.toString();
        if (config != null) ADConfig.setLoaded(new ADConfig(config));
        if (configCallback != null) configCallback.onConfigResult(1, config);
    }

    public static void nativeUpdateMMChl() {
        channelUpdates++;
        if (configCallback != null) configCallback.onConfigResult(0, null);
    }

    public static int adConfigUpdates() { return adConfigUpdates; }

    public static int channelUpdates() { return channelUpdates; }
}
