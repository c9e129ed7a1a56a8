/*
 * Editor action handler for the hot input field that submits the entry and closes the activity
 * when the search action fires, like the close button.
 */
package app.news.panel;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class ImeActionListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        HotInputActivity activity = this.activity;
        boolean handled;
        // 3 is the IME search action
        if (actionId == 3) {
            if (activity.submitInput()) {
                activity.finish();
            }
            // Returning true consumes the action even when submitInput fails; any other action id
            // returns false, so the default handling still runs.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public ImeActionListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
