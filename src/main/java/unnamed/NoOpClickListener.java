/*
 * Click listener that does nothing for kinds 0, 1 and 2. Any other kind throws a
 * NullPointerException when clicked, so only those three kinds are usable.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener KIND_ZERO = new NoOpClickListener(0);
    public static final NoOpClickListener KIND_ONE = new NoOpClickListener(1);
    public static final NoOpClickListener KIND_TWO = new NoOpClickListener(2);
    public final int kind;

    public NoOpClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0 || i == 1) {
            return;
        }
        // Kind 2 falls through and returns without doing anything.
        if (i != 2) {
            throw null;
        }
    }
}
