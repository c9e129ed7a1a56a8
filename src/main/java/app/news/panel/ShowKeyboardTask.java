/*
 * Runnable that focuses the hot input screen's search field and opens the soft keyboard for it. It
 * reads the field from the activity's binding and the input manager from the application context.
 */
package app.news.panel;

import app.strings.StringDecoder;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.device.util.KeyboardResultReceiver;
import app.device.util.AppContextHolder;
import app.main.feature.news.databinding.ActivityHotInputBinding;

public final class ShowKeyboardTask implements Runnable {
    public final HotInputActivity activity;

    @Override
    public final void run() {
        HotInputActivity activity = this.activity;
        View inputView = ((ActivityHotInputBinding) activity.getBinding()).etSearch;
        Object systemService = AppContextHolder.INSTANCE.appContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, 158));
        InputMethodManager manager = (InputMethodManager) systemService;
        // The field is made focusable in both modes before requestFocus, because an unfocusable
        // view refuses focus and showSoftInput acts on the focused view.
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        Handler handler = new Handler();
        // The result receiver gets a Handler built with no arguments, so this task must run on a
        // thread that has a Looper.
        manager.showSoftInput(inputView, 0, new KeyboardResultReceiver(handler));
        // Force the keyboard open
        manager.toggleSoftInput(2, 1);
    }

    public ShowKeyboardTask(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
