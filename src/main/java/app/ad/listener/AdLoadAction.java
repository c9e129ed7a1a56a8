/*
 * Prepares each AdRequest before it loads. It gives the request a new DefaultNativeAdViewFactory
 * as owner and may copy one key/value extra from the AdParams it was built with.
 */
package app.ad.listener;

import com.vellafen.api.biz.ad.AdActivity;

import ad.state.AdRequest;
import app.data.function.Action;
import common.nativead.template.DefaultNativeAdViewFactory;

public final class AdLoadAction implements Action<AdRequest> {

    public final AdActivity.AdParams info;

    public AdLoadAction(AdActivity.AdParams info) {
        this.info = info;
    }

    @Override
    public void accept(AdRequest request) {
        AdActivity.AdParams data = info;
        request.setOwner(new DefaultNativeAdViewFactory());
        // The key comes from info.content and the value from info.title, and the extra is added
        // only when both are non-null and non-empty.
        String title = data.content;
        String content = data.title;
        if (title != null && title.length() != 0 && content != null && content.length() != 0) {
            request.putExtra(title, content);
        }
    }
}
