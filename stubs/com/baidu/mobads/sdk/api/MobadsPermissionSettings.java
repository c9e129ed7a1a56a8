// Stand-in for the Baidu mobads SDK's MobadsPermissionSettings (which device data the SDK may read).
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {

    private static boolean readDeviceId;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }

    public static boolean getPermissionReadDeviceID() {
        return readDeviceId;
    }

    public static boolean getPermissionAppList() {
        return appList;
    }
}
