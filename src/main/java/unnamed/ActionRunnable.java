/*
 * Runs one of two crash actions chosen by the kind fixed at construction: kind 1 reports the crash
 * and kind 2 shows the error dialog. The three shared instances cover kinds 0, 1 and 2.
 */
package unnamed;

import app.crash.CrashInfo;

public final class ActionRunnable implements Runnable {
    public static final ActionRunnable KIND_ZERO = new ActionRunnable(0);
    public static final ActionRunnable KIND_ONE = new ActionRunnable(1);
    public static final ActionRunnable KIND_TWO = new ActionRunnable(2);
    public final int kind;

    public ActionRunnable(int i) {
        this.kind = i;
    }

    // Kind 0 does nothing; kinds 1 and 2 each run one action.
    @Override
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    CrashInfo.showErrorDialog();
                    return;
                }
                // Any other kind ends here with a NullPointerException, because throwing null
                // throws that.
                throw null;
            }
            CrashInfo.reportCrash();
        }
    }
}
