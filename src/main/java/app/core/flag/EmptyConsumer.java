/*
 * No-op consumer of a WorkManager Constraints.Builder that leaves the builder's constraints
 * unchanged, shared through a singleton.
 */
package app.core.flag;

import app.data.function.Action;
import androidx.work.Constraints;

public final class EmptyConsumer implements Action<Constraints.Builder> {

    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public void accept(Constraints.Builder flag) {}
}
