// Stand-in for the vimedia social SDK's WeChat event handler (the SDK can't be had here): it
// receives the WeChat app's requests and responses; with no sign-in service here it keeps none.
package app.social.auth.entry;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class EntryEventHandler implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
