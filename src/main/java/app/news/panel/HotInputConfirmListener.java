/*
 * Confirm-button handler for HotInputActivity. It reads the text typed into the search field,
 * stores it as the HotWidgetProvider title, asks WidgetUpdater to refresh, and then closes the
 * activity. The title is stored before the update call, and the activity finishes only after both
 * have run.
 */
package app.news.panel;

import app.strings.StringDecoder;
import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.main.feature.news.databinding.ActivityHotInputBinding;
import app.widget.updater.WidgetUpdater;

import runtime.internal.checks.Preconditions;

public final class HotInputConfirmListener implements View.OnClickListener {

    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.activity;
        int defaultMode = HotInputActivity.DEFAULT_MODE;
        Preconditions.requireNonEmpty(hotInputActivity, StringDecoder.decode(new byte[]{}, 1));
        // The text is taken exactly as typed, with no trimming and no check for an empty field.
        String obj = ((ActivityHotInputBinding) hotInputActivity.getBinding()).etSearch.getText().toString();
        HotWidgetProvider.Companion.setTitle(obj);
        WidgetUpdater.INSTANCE.update();
        hotInputActivity.finish();
    }

    public HotInputConfirmListener(HotInputActivity activity) {
        this.activity = activity;
    }
}
