package report.packet;

/**
 * One neighbouring cell of a report packet (WifiReportPacket): its key (sent as six bytes, see
 * [formatMac]), name, signal, cell number and when it was seen ([timestampMs],
 * SystemClock.elapsedRealtime).
 */
public class CellNeighbour {
    public long cellKey;
    public String cellName;
    public int rssi;
    public long timestampMs;
    public int cellNum;

    /** The low six bytes of [key] as a MAC address text, "xx:xx:xx:xx:xx:xx", highest byte first. */
    public static String formatMac(long key) {
        StringBuilder text = new StringBuilder();
        for (int shift = 40; shift >= 0; shift -= 8) {
            if (text.length() > 0) text.append(':');
            text.append(String.format("%02x", (key >> shift) & 0xff));
        }
        return text.toString();
    }
}
