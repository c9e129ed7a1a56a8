/*
 * Stateless Action that discards whatever it receives; callers share the single INSTANCE.
 */
package app.ui.fragment2;

import app.data.function.Action;

public final class NoOpConsumer implements Action {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object object) {
        // The result is ignored.
    }
}
