// Part of the ByteDance content SDK stand-in (see com.bytedance.sdk.dp.DPSdk): its debug log, on
// android.util.Log.
package app.content.video.sdk.core.log;

import android.util.Log;

public final class AdRequestParams {

    private AdRequestParams() {
    }

    public static void debug(String tag, String msg, Throwable error) {
        Log.d(tag, msg, error);
    }
}
