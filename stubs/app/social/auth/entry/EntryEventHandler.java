// Stand-in for the vimedia social SDK's WeChat event handler (the SDK can't be had here): it
// receives the WeChat app's requests and responses; a response (the answer to a sign-in request)
// goes to SocialManager, which completes the sign-in waiting for it.
package app.social.auth.entry;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.vimedia.social.SocialManager;

public class EntryEventHandler implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        SocialManager.getInstance().onResp(resp);
    }
}
