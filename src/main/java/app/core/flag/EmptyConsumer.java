package app.core.flag;

import app.data.function.Action;
import lib.event.state.FlagState;

public final class EmptyConsumer implements Action<FlagState> {

    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public void accept(FlagState flag) {}
}
