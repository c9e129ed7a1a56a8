// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (the library is not served by the
// registry). Keeps the settings the app makes; it adapts no density itself.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private onAdaptListener onAdaptListener;
    /**
     * The screen sizes stay 0 until the app sets them, because this stub never measures the
     * display; the library's init reads the real sizes.
     */
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp;
    private int designHeightInDp;

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        onAdaptListener = listener;
        return this;
    }

    public onAdaptListener getOnAdaptListener() { return onAdaptListener; }

    public ExternalAdaptManager getExternalAdaptManager() { return externalAdaptManager; }

    public AutoSizeConfig setScreenWidth(int width) {
        screenWidth = width;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int height) {
        screenHeight = height;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int width) {
        designWidthInDp = width;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int height) {
        designHeightInDp = height;
        return this;
    }

    public int getScreenWidth() { return screenWidth; }

    public int getScreenHeight() { return screenHeight; }

    public int getDesignWidthInDp() { return designWidthInDp; }

    public int getDesignHeightInDp() { return designHeightInDp; }
}
