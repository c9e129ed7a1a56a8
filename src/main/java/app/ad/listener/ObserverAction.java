/*
 * Stateless observer that only logs each ad result it receives; a shared INSTANCE is kept for
 * reuse.
 */
package app.ad.listener;

import app.strings.StringDecoder;
import ad.display.model.AdResult;
import ad.state.AdRequest;
import app.log.LogHelper;
import app.data.function.Action;

public final class ObserverAction implements Action<AdResult<AdRequest>> {

    public static final ObserverAction INSTANCE = new ObserverAction();

    @Override
    public void accept(AdResult<AdRequest> result) {
        LogHelper.logInfo(DefaultLabel.INSTANCE, StringDecoder.decode(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 204) + result, null);
    }
}
