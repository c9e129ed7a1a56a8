// Stand-in for the vimedia ad SDK's native bridge com.vimedia.core.kinetic.jni.ADNative (its native
// library can't load here). Only the member the app calls: the debug switch is kept.
package com.vimedia.core.kinetic.jni;

public final class ADNative {

    private static int debug;

    private ADNative() {}

    public static void setDebug(int value) { debug = value; }

    public static int getDebug() { return debug; }
}
