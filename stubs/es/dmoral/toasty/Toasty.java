// Stand-in for es.dmoral.toasty.Toasty (GrenderG/Toasty, not served by Maven Central):
// custom(...) gives a plain android.widget.Toast with the message; icon and colours are not drawn.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public final class Toasty {

    private Toasty() {
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int textColor, int duration, boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }
}
