// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADManager (the SDK can't be had here).
// Only the members the app calls. Each position of the ad config the SDK loaded (CoreNative) has an ad
// ready: a plain placeholder (NativeData). An exposed ad is played: the SDK reports through the app's
// ADParamCallback that it opened, then, after a play time of one second, for a rewarded position
// ("video") its reward and for a full-screen one ("video", "plaque", "splash") that it closed; a click
// on it is reported too.
// "No fill" (no position has an ad) is set only by a test's own call to setFill(false).
package com.vimedia.ad.common;

import android.os.Handler;
import android.os.Looper;

import com.vimedia.core.kinetic.config.ADConfig;

import o0OO000o.o0O0oo0O.oO0oo0OO.Oooo0OO.Oooo0OO;

import java.util.Arrays;
import java.util.List;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    private static final List<String> REWARDED = Arrays.asList("video");
    private static final List<String> FULL_SCREEN = Arrays.asList("video", "plaque", "splash");

    /** How long a full-screen ad plays before its reward and close. */
    private static final long PLAY_MILLIS = 1000L;

    private volatile boolean fill = true;
    private int nextId;

    public static ADManager getInstance() { return INSTANCE; }

    /** For tests only: with fill off no position has an ad ("no fill"); on by default. */
    public void setFill(boolean fill) { this.fill = fill; }

    /** A position of the loaded ad config has an ad ready, unless a test turned the fill off. */
    public boolean isADReady(String positionName) {
        return fill && ADConfig.loaded().find(positionName) != null;
    }

    /** A new ready ad of the position, or null when it has none. */
    public synchronized ADParam getReadyParam(String positionName) {
        if (!isADReady(positionName)) return null;
        return new ADParam(String.valueOf(++nextId), positionName, ADConfig.loaded().find(positionName).type);
    }

    /** Hears ad parameter status changes. */
    public interface ADParamCallback {
        void onStatusChanged(ADParam param, int status);
    }

    private ADParamCallback paramCallback;

    public void setADParamCallback(ADParamCallback callback) { paramCallback = callback; }

    /** Plays an exposed ad: opened at once; after its play time the reward (rewarded positions), then closed (full-screen positions). */
    void play(ADParam param) {
        report(param, ADParam.ADItemStaus_Opened, 0);
        if (REWARDED.contains(param.getType())) report(param, ADParam.ADItemStaus_Rewarded, PLAY_MILLIS);
        if (FULL_SCREEN.contains(param.getType())) report(param, ADParam.ADItemStaus_Closed, PLAY_MILLIS);
    }

    /** A click on the ad's placeholder (NativeData). */
    public void click(ADParam param) { report(param, ADParam.ADItemStaus_Clicked, 0); }

    /** Reports a status of [param] to the app's callback on the main thread, after [delayMillis]. */
    void report(ADParam param, int status, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ADParamCallback callback = paramCallback;
            if (callback != null) callback.onStatusChanged(param, status);
        }, delayMillis);
    }

    /**
     * Hears an ad's life (the SDK's listener, shrunk names): its request, its status changes (the
     * ADParam status codes), its show result with the error of a failed one, and its end.
     */
    public interface oO0oo0OO {
        void oO0oo0OO(ADParam param);

        void Oooo0OO(ADParam param, int status);

        void oOOoooOo(ADParam param, ADDefine.ADResult result, Oooo0OO error);

        void oooo0oOo(ADParam param);
    }
}
