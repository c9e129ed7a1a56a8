/*
 * Fans out an ad result: the wrapped next action receives it first, then each listener in
 * ActionConsumer.GlobalState's list, in iteration order.
 */
package app.ad.listener;

import ad.display.model.AdResult;
import ad.state.AdRequest;
import app.data.function.Action;

public final class ChainAction implements Action<AdResult<AdRequest>> {

    public final Action<AdResult<AdRequest>> next;

    public ChainAction(Action<AdResult<AdRequest>> next) {
        this.next = next;
    }

    @Override
    public void accept(AdResult<AdRequest> result) {
        Action<AdResult<AdRequest>> next = this.next;
        // A null next throws here before any global listener runs.
        next.accept(result);
        for (Action<AdResult<AdRequest>> action : ActionConsumer.GlobalState.getInstance().listeners) {
            action.accept(result);
        }
    }
}
