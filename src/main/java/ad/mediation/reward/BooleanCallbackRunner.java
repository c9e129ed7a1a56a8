/*
 * Runs a stored Action by passing it true each time run is called, after checking that the
 * callback is present.
 */
package ad.mediation.reward;

import app.strings.StringDecoder;
import app.data.function.Action;

import static runtime.internal.checks.Preconditions.requireNonEmpty;

public final class BooleanCallbackRunner implements Runnable {

    public final Action callback;

    public BooleanCallbackRunner(final Action callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Action callback = this.callback;
        // Check the reference of the callback.
        requireNonEmpty(callback, StringDecoder.decode(new byte[]{}, 163));
        // The primitive true is autoboxed to a Boolean because accept takes an Object.
        callback.accept(true);
    }
}
