// Stand-in for the Vigame "TallaRa" H5 game box SDK (com.libVigame.draw.WbTallaRa), a vendor AAR
// that can't be had: it opens no game page and reports no ad result; the host's callbacks are kept
// so the calls the app makes go through.
package com.libVigame.draw;

import android.app.Activity;

import java.util.Map;

public class WbTallaRa {

    private final Activity activity;
    private oO0oo0OO callback;

    public WbTallaRa(Activity activity) {
        this.activity = activity;
    }

    /** The vendor opens its game page here; the stand-in has none to open. */
    public void openTallaRa(Activity activity, boolean debug, oO0oo0OO callback) {
        this.callback = callback;
    }

    /** The vendor passes an ad's result back to its game page; the stand-in has no page. */
    public void returnAdResult(String adType, int result, String adName) {
    }

    /** The host's callbacks, as the vendor names them. */
    public interface oO0oo0OO {
        /** An event the game page reports. */
        void Oooo0OO(String eventName, Map<String, String> params);

        /** Whether an ad position is configured. */
        boolean o0OO000o(String name);

        /** Close the ad of the given type. */
        void o0oo0OoO(String type);

        /** Show a full-screen ad. */
        void oO0oo0OO(String name);

        /** Show an ad in the given area of the page. */
        void oOOoooOo(String name, int left, int top, int width, int height);

        /** The game page is closed. */
        void oooo0oOo();
    }
}
