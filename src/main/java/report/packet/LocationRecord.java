package report.packet;

/**
 * One location of a report packet (WifiReportPacket): when it was taken ([timeMs],
 * System.currentTimeMillis), where (degrees), how exactly (metres), and its status, source and flags.
 */
public class LocationRecord {
    public long timeMs;
    public double latitude;
    public double longitude;
    public float accuracy;
    public int status;
    public int source;
    public int flagMask;
}
