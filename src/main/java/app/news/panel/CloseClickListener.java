/*
 * Click handler that submits the hot input screen's text and closes the screen only when
 * submitInput returns true; on false the activity stays open.
 */
package app.news.panel;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        if (activity.submitInput()) {
            activity.finish();
        }
    }

    public CloseClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
