package app.ui.fragment2;

/** The web reader's download flags, read when a download starts (none are set). */
public final class WebConfig {
    public static int flags;

    private WebConfig() {
    }
}
