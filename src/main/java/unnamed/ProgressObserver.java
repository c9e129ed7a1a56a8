/*
 * Pushes values from observed Integer data into the holder's view. Kind 0 sets the user's gold.
 * Kind 1 treats the value as a step count and updates the step, percent, limit, gold and progress
 * displays.
 */
package unnamed;

import app.ui.feedback.TextFormatter;
import app.module.mine.home.step.ActionConsumer;
import androidx.lifecycle.Observer;

public final class ProgressObserver<T> implements Observer {
    public final Object holder;
    public final int kind;

    public ProgressObserver(int i, Object obj) {
        this.kind = i;
        this.holder = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            Integer num2 = (Integer) obj;
            ActionConsumer actionConsumer = (ActionConsumer) this.holder;
            // A limit of zero is replaced by 60 and written back to the holder, so later updates
            // reuse it.
            if (actionConsumer.limit == 0) {
                actionConsumer.limit = 60;
            }
            // Share of 2000 steps
            float intValue = ((float) num2.intValue()) / 2000;
            ActionConsumer.getView((ActionConsumer) this.holder).setStepText(String.valueOf(num2.intValue()));
            ActionConsumer.getView((ActionConsumer) this.holder).setPercentText(TextFormatter.formatFloat(intValue, 2));
            // The limit is scaled by the step share and truncated: with 1999 steps and limit 60
            // that is 0.9995 × 60 = 59.97, shown as 59.
            ActionConsumer.getView((ActionConsumer) this.holder).setLimitText(String.valueOf((int) (((ActionConsumer) this.holder).limit * intValue)));
            // Gold, step and progress all receive the raw step count, not the share.
            ActionConsumer.getView((ActionConsumer) this.holder).setGold(num2);
            ActionConsumer.getView((ActionConsumer) this.holder).setStep(num2);
            ActionConsumer.getView((ActionConsumer) this.holder).setProgress(num2);
            return;
        }
        // Kind 0 path: the value goes straight to the view as the user's gold.
        Integer num3 = (Integer) obj;
        ActionConsumer.getView((ActionConsumer) this.holder).setUserGold(num3);
    }
}
