// Stand-in for android.support.v4.app.ActivityOptionsCompat (Android support library, not on the
// class path): the type ARouter 1.5.2's Postcard names, with the one call it makes.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    private final Bundle options;

    public ActivityOptionsCompat(Bundle options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options;
    }
}
