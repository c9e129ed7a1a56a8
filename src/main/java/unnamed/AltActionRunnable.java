/*
 * Runs one of two crash actions chosen by the kind fixed at construction. The mapping is the
 * reverse of ActionRunnable: kind 1 shows the error dialog and kind 2 reports the crash. Three
 * shared instances cover kinds 0 to 2.
 */
package unnamed;

import app.crash.CrashInfo;

public final class AltActionRunnable implements Runnable {
    public static final AltActionRunnable KIND_ZERO = new AltActionRunnable(0);
    public static final AltActionRunnable KIND_ONE = new AltActionRunnable(1);
    public static final AltActionRunnable KIND_TWO = new AltActionRunnable(2);
    public final int kind;

    public AltActionRunnable(int i) {
        this.kind = i;
    }

    // Kind 0 does nothing; kinds 1 and 2 each run one action.
    @Override
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    CrashInfo.reportCrash();
                    return;
                }
                // Any other kind throws a NullPointerException.
                throw null;
            }
            CrashInfo.showErrorDialog();
        }
    }
}
