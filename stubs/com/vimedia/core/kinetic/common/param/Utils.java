// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.common.param.Utils (the SDK can't be
// had here): the app and device values the SDK reads from its own config. Only the members the app
// calls. No SDK config is present, so the SDK-issued values (app id/key, lsn, oaid, project id,
// channels, device id) are empty; the package values come from the running Application.
package com.vimedia.core.kinetic.common.param;

import android.app.Application;
import android.content.pm.PackageInfo;

public final class Utils {

    private static int db;

    private Utils() {}

    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static String get_appid() { return ""; }
    public static String get_appkey() { return ""; }
    public static String get_prjid() { return ""; }
    public static String getChannel() { return ""; }
    public static String get_lsn() { return ""; }
    public static String get_c_lsn() { return ""; }
    public static String get_oaid() { return ""; }
    public static String get_fixImei() { return ""; }
    public static String getBuyChannel() { return ""; }
    public static String getBuyChannel2() { return ""; }

    public static String get_package_name() {
        Application app = app();
        return app == null ? "" : app.getPackageName();
    }

    public static String get_appname() {
        Application app = app();
        return app == null ? "" : String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    public static String get_app_ver() {
        Application app = app();
        if (app == null) return "";
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The SDK's debug switch (1 on, 0 off). */
    public static void setDB(int value) { db = value; }

    public static int getDB() { return db; }
}
