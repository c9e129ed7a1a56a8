// Stand-in for the vimedia statistics SDK's com.vimedia.tj.TJManager (the SDK can't be had here):
// events the app reports are written to the debug log; nothing is sent.
package com.vimedia.tj;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class TJManager {

    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() { return INSTANCE; }

    public void event(Context context, String name, Map<String, String> params) {
        Log.d("TJManager", name + " " + params);
    }
}
