package core.widget.city.picker.lib.util;

/** The screen sizes the city picker measures once and keeps (0 until measured). */
public final class ScreenInfo {
    public static int statusBarHeight;
    public static int screenWidth;

    private ScreenInfo() {
    }
}
