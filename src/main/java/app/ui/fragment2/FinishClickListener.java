/*
 * Click handler that closes the web activity outright with finish and skips any page history,
 * unlike the back control's goBackOrFinish.
 */
package app.ui.fragment2;

import android.view.View;

import app.webpage.WebActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final WebActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
