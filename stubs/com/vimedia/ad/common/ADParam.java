// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADParam (the SDK can't be had here).
// Holds one ad slot's parameters and status; only the members the app calls. The stand-in's ad is a
// plain placeholder (NativeData); when the app reports it exposed (onADShow) the SDK plays it
// (ADManager): opened, the reward for a rewarded position, closed for a full-screen one.
package com.vimedia.ad.common;

import com.vimedia.ad.nat.NativeData;

import o0OO000o.o0O0oo0O.oO0oo0OO.Oooo0OO.Oooo0OO;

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
    /** Reported (not kept) when the user clicks the ad. */
    public static final int ADItemStaus_Clicked = 9;
    /** Reported (not kept) when a rewarded ad has earned its reward. */
    public static final int ADItemStaus_Rewarded = 10;

    private String id = "";
    private String type = "";
    private String positionName = "";
    private String strategyName = "";
    private String platformName = "";
    private float ecpm;
    private int status;
    private int lockStatus;
    private boolean discarded;
    private boolean played;
    private Oooo0OO loadError;
    private NativeData nativeData;
    private final Map<String, String> extraMap = new HashMap<>();
    private final HashMap<String, Object> params = new HashMap<>();

    /** A loaded ad of [positionName]; made by ADManager. */
    ADParam(String id, String positionName, String type) {
        this.id = id;
        this.positionName = positionName;
        this.type = type == null ? "" : type;
        this.status = ADItemStaus_LoadSuccess;
        this.nativeData = new NativeData(this);
    }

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
    /** Why the ad failed to load; null for an ad that loaded (every ad the stand-in hands out). */
    public Oooo0OO getLoadError() { return loadError; }
    public int getStatus() { return status; }

    /** The ad's material (the placeholder). */
    public NativeData getNativeData() { return nativeData; }

    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }
    public void setStatusOpened() { status = ADItemStaus_Opened; }
    public void setStatusClosed() {
        status = ADItemStaus_Closed;
        discarded = true;
    }

    public void onSelfShow() { status = ADItemStaus_Opened; }

    /** The app reports the ad exposed: the SDK plays it once. */
    public void onADShow() {
        status = ADItemStaus_Opened;
        if (!played) {
            played = true;
            ADManager.getInstance().play(this);
        }
    }
}
