package app.ui.fragment2;

import app.webpage.WebActivity;

import app.main.feature.news.databinding.WebBinding;
import androidx.lifecycle.Observer;

public final class TitleObserver implements Observer {
    public final WebActivity activity;

    @Override
    public final void onChanged(Object object) {
        String title = (String) object;
        if (title != null) {
            ((WebBinding) this.activity.getBinding()).titleText.setText(title);
        }
    }

    public TitleObserver(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
