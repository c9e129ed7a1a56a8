/*
 * Click handler that delegates to goBackOrFinish on the web activity, so the rule for the back
 * control lives in that one method.
 */
package app.ui.fragment2;

import android.view.View;

import app.webpage.WebActivity;

public final class BackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.goBackOrFinish();
    }

    public BackClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
