// Stand-in for the vimedia core SDK's native bridge com.vimedia.core.kinetic.jni.CoreNative (its
// native library can't load here). The refresh requests are counted; no config service answers them.
package com.vimedia.core.kinetic.jni;

public final class CoreNative {

    private static int adConfigUpdates;
    private static int channelUpdates;

    private CoreNative() {}

    public static void nativeUpdateADCfg() { adConfigUpdates++; }

    public static void nativeUpdateMMChl() { channelUpdates++; }

    public static int adConfigUpdates() { return adConfigUpdates; }

    public static int channelUpdates() { return channelUpdates; }
}
