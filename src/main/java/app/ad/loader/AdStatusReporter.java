package app.ad.loader;

import app.strings.StringDecoder;
import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.data.function.TwoArgAction;

import static runtime.internal.checks.Preconditions.requireNonEmpty;
import static runtime.internal.checks.Preconditions.requireNonNull;

/**
 * Forwards advertisement status changes to the session.
 */
public final class AdStatusReporter implements TwoArgAction {

    public final AdSession session;

    /**
     * Standard constructor.
     *
     * @param session The reference of session.
     */
    public AdStatusReporter(final AdSession session) {
        this.session = session;
    }

    @Override
    public final void invoke(final Object statusArg, final Object keyArg) {
        final AdSession session = this.session;
        final AdStatus status = (AdStatus) statusArg;
        final String key = (String) keyArg;
        // Reference validation
        requireNonEmpty(session, StringDecoder.decode(new byte[]{}, 38));
        requireNonNull(status, StringDecoder.decode(new byte[]{}, 243));
        requireNonNull(key, StringDecoder.decode(new byte[]{}, 194));
        // Forward the status to the session.
        session.updateStatus(status, key);
    }
}
