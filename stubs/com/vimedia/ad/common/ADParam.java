// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADParam (the SDK can't be had here).
// Holds one ad slot's parameters and status; only the members the app calls.
package com.vimedia.ad.common;

import java.util.HashMap;
import java.util.Map;

public class ADParam {
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_LoadSuccess = 3;
    public static final int ADItemStaus_LoadUnknow = 4;
    public static final int ADItemStaus_Opening = 5;
    public static final int ADItemStaus_Opened = 6;
    public static final int ADItemStaus_Closing = 7;
    public static final int ADItemStaus_Closed = 8;

    private String id = "";
    private String type = "";
    private String positionName = "";
    private String strategyName = "";
    private String platformName = "";
    private float ecpm;
    private int status;
    private int lockStatus;
    private boolean discarded;
    private String loadError = "";
    private final Map<String, String> extraMap = new HashMap<>();
    private final HashMap<String, Object> params = new HashMap<>();

    public String getId() { return id; }
    public String getType() { return type; }
    public String getPositionName() { return positionName; }
    public void setPositionName(String positionName) { this.positionName = positionName; }
    public String getStrategyName() { return strategyName; }
    public String getPlatformName() { return platformName; }
    public float getEcpm() { return ecpm; }
    public Map<String, String> getExtraMap() { return extraMap; }
    public void setExtraInfo(String key, String value) { extraMap.put(key, value); }
    public HashMap<String, Object> getParams() { return params; }
    public boolean isDiscarded() { return discarded; }
    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }
    public String getLoadError() { return loadError; }
    public int getStatus() { return status; }

    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }
    public void setStatusOpened() { status = ADItemStaus_Opened; }
    public void setStatusClosed() { status = ADItemStaus_Closed; }

    public void onSelfShow() { status = ADItemStaus_Opened; }
    public void onADShow() { status = ADItemStaus_Opened; }
}
