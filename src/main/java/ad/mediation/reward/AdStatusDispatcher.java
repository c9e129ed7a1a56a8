/*
 * Forwards one AdStatus and key to a BaseAdSlot when run as an Action, ignoring the argument
 * passed to accept. Each status ordinal is tied to an atomic flag on the slot, and compareAndSet
 * lets only the first call that flips that flag from false to true reach setStatus. Repeated or
 * concurrent dispatches of the same status therefore forward once. The status, slot and key are
 * fixed at construction and checked again on every accept.
 */
package ad.mediation.reward;

import app.strings.StringDecoder;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.data.function.Action;

import static runtime.internal.checks.Preconditions.requireNonEmpty;

/**
 * Dispatches an advertisement status to its slot.
 */
public final class AdStatusDispatcher implements Action {

    public final AdStatus status;
    public final BaseAdSlot holder;
    public final String key;

    /**
     * Standard constructor.
     *
     * @param status The current status.
     * @param holder The holder of advertisement.
     * @param key    The key.
     */
    public AdStatusDispatcher(final AdStatus status,
                              final BaseAdSlot holder,
                              final String key) {
        this.status = status;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final void accept(final Object result) {
        // Reference validation
        final AdStatus adStatus = this.status;
        final BaseAdSlot baseAdSlot = this.holder;
        final String currentKey = this.key;
        requireNonEmpty(adStatus, StringDecoder.decode(new byte[]{}, 6));
        requireNonEmpty(baseAdSlot, StringDecoder.decode(new byte[]{}, 70));
        requireNonEmpty(currentKey, StringDecoder.decode(new byte[]{}, 90));
        // Dispatch status; each is reported once, except case 6 which is reported every time.
        switch (adStatus.ordinal()) {
            case 1:
                // Nothing here resets the flag, so once failed is true, later dispatches of
                // ordinal 1 to the same slot do nothing.
                if (baseAdSlot.getFailed().compareAndSet(false, true)) {
                    baseAdSlot.setStatus(adStatus, currentKey);
                }
                break;
            case 2:
                if (baseAdSlot.getLoaded().compareAndSet(false, true)) {
                    baseAdSlot.setStatus(adStatus, currentKey);
                }
                break;
            // Ordinals 3 and 9 share the rewarded flag, so only whichever arrives first is
            // forwarded; for example, 9 arriving after 3 finds the flag already true and is
            // dropped.
            case 3:
            case 9:
                if (baseAdSlot.getRewarded().compareAndSet(false, true)) {
                    baseAdSlot.setStatus(adStatus, currentKey);
                }
                break;
            case 4:
                if (baseAdSlot.getShown().compareAndSet(false, true)) {
                    baseAdSlot.setStatus(adStatus, currentKey);
                }
                break;
            // Ordinals 5 and 10 share the cancelled flag in the same way, so only the first of the
            // two reaches setStatus.
            case 5:
            case 10:
                if (baseAdSlot.getCancelled().compareAndSet(false, true)) {
                    baseAdSlot.setStatus(adStatus, currentKey);
                }
                break;
            case 6:
                // Uses a plain set instead of compareAndSet: completed is still marked true, but
                // setStatus runs on every dispatch.
                baseAdSlot.getCompleted().set(true);
                baseAdSlot.setStatus(adStatus, currentKey);
                break;
            case 7:
                if (baseAdSlot.getClicked().compareAndSet(false, true)) {
                    baseAdSlot.setStatus(adStatus, currentKey);
                }
                break;
            case 8:
                if (baseAdSlot.getClosed().compareAndSet(false, true)) {
                    baseAdSlot.setStatus(adStatus, currentKey);
                }
                break;
            case 11:
                if (baseAdSlot.getSkipped().compareAndSet(false, true)) {
                    baseAdSlot.setStatus(adStatus, currentKey);
                }
                break;
            // Ordinal 0 and any ordinal above 11 land here and leave the slot untouched.
            default:
                break;
        }
    }
}
