// Stand-in for the vimedia social SDK's WeChat callback-activity helper (the SDK can't be had
// here): attach hands the activity's launch intent to the WeChat open SDK (no app id is known
// to this stand-in); api is that SDK's IWXAPI.
package app.social.auth.entry;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class EntryHelper {
    public IWXAPI api;

    public void attach(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, null, false);
        api.handleIntent(activity.getIntent(), new EntryEventHandler());
    }

    public IWXAPI getApi() { return api; }
}
