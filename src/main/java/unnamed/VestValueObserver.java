/*
 * Passes observed Integer step values to the component's view. Kind 1 sets and refreshes the step
 * on every change. Kind 0 shows the step only while AnswerConfig is enabled. Any other kind throws
 * a NullPointerException.
 */
package unnamed;

import com.cc.bb.base.b.VestComponent;

import app.config.loader.AnswerConfig;
import androidx.lifecycle.Observer;

public final class VestValueObserver<T> implements Observer {
    public final Object component;
    public final int kind;

    public VestValueObserver(int i, Object obj) {
        this.kind = i;
        this.component = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            Integer num = (Integer) obj;
            VestComponent.getView((VestComponent) this.component).setStep(num);
            VestComponent.getView((VestComponent) this.component).refreshStep(num);
            return;
        }
        Integer num2 = (Integer) obj;
        // While the config is disabled, kind 0 values are dropped and are not shown later.
        if (AnswerConfig.INSTANCE.getEnabled()) {
            VestComponent.getView((VestComponent) this.component).showStep(num2);
        }
    }
}
