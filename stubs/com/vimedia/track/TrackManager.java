// Stand-in for the vimedia tracking SDK's com.vimedia.track.TrackManager (the SDK can't be had here):
// keeps the active flag the app sets; nothing is sent.
package com.vimedia.track;

public final class TrackManager {

    private static final TrackManager INSTANCE = new TrackManager();

    private int activeFlag;

    public static TrackManager getInstance() { return INSTANCE; }

    public void setActiveFlag(int flag) { activeFlag = flag; }

    public int getActiveFlag() { return activeFlag; }
}
