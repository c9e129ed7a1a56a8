/*
 * LiveData observer that copies each page-load progress value into the web activity's progress
 * bar.
 */
package app.ui.fragment2;

import android.widget.ProgressBar;

import app.webpage.WebActivity;

import platform.news.feature.hot.databinding.ActivityWebBinding;
import androidx.lifecycle.Observer;

public final class ProgressObserver implements Observer {
    public final WebActivity activity;

    @Override
    public final void onChanged(Object object) {
        // The value must be a non-null Integer: another type fails the cast, and null fails on
        // intValue.
        Integer progress = (Integer) object;
        ProgressBar progressBar = ((ActivityWebBinding) this.activity.getBinding()).progressBar;
        progressBar.setProgress(progress.intValue());
    }

    public ProgressObserver(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
