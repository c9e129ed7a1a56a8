package app.route.table;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashSet;
import java.util.Set;

/**
 * Starts ARouter with the app's route tables. ARouter finds its tables by scanning the APK's dex
 * files (impossible on the JVM) unless its router-map cache (SharedPreferences SP_AROUTER_CACHE)
 * already lists them for this app version; that cache is written here, then ARouter.init loads
 * the tables from it.
 */
public final class RouterSetup {

    private static final String PACKAGE = "com.alibaba.android.arouter.routes.";

    private RouterSetup() {
    }

    public static void init(Application application) {
        Set<String> tables = new HashSet<>();
        tables.add(PACKAGE + "ARouter$$Root$$arouterapi");
        tables.add(PACKAGE + "ARouter$$Providers$$arouterapi");
        tables.add(PACKAGE + "ARouter$$Root$$app");
        tables.add(PACKAGE + "ARouter$$Providers$$app");
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0);
            application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(application);
    }
}
