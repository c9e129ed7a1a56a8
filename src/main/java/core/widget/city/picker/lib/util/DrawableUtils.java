package core.widget.city.picker.lib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** The city picker's style values as drawables: a drawable or colour resource, else a colour value. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable drawable(Context context, int value) {
        try {
            return ContextCompat.getDrawable(context, value);
        } catch (Resources.NotFoundException e) {
            return new ColorDrawable(value);
        }
    }
}
