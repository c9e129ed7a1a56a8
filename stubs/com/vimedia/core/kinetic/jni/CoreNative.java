// Stand-in for the vimedia core SDK's native bridge com.vimedia.core.kinetic.jni.CoreNative (its
// native library can't load here). The refresh requests are counted; there is no config service, so
// each is answered at once as failed (no config) to the callback the app set, if any.
package com.vimedia.core.kinetic.jni;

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
        if (configCallback != null) configCallback.onConfigResult(1, null);
    }

    public static void nativeUpdateMMChl() {
        channelUpdates++;
        if (configCallback != null) configCallback.onConfigResult(0, null);
    }

    public static int adConfigUpdates() { return adConfigUpdates; }

    public static int channelUpdates() { return channelUpdates; }
}
