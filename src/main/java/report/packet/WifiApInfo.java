package report.packet;

/**
 * One Wi-Fi access point of a report packet (WifiReportPacket): its kind ([type] 1 to 5, [connected]),
 * its radio values, when it was seen ([timestampMs], SystemClock.elapsedRealtime) and how often
 * ([count]).
 */
public class WifiApInfo {
    public int type;
    public boolean connected;
    public int channel;
    public int netId;
    public int frequency;
    public int groupId;
    public int encryption;
    public int security;
    public int wifiStandard;
    public int ipAddr;
    public int width;
    public int rssi;
    public long timestampMs;
    public long macLong;
    public int weight;
    public int lac;
    public int cellId;
    public int count;
    public String ssid;

    /** The access point's name. */
    public String ssid() {
        return ssid;
    }
}
