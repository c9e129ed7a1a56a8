package core.widget.city.picker.lib.util;

import android.content.Context;

/** Size conversions for the city picker. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** [dp] in pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
