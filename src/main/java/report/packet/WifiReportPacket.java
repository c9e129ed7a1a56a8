/*
 * Serializes collected device, Wi‑Fi, cell and location data into one binary report packet.
 * Callers fill the public fields, then call buildPacket, which first normalizes enumerated fields
 * through fillDefaults and then writes every section in a fixed order into a reused buffer. Bits
 * of flags and the value of ErrorLogger.PROTOCOL_VERSION decide which optional sections and
 * per-entry fields appear. Strings go through writeGbkString as length-prefixed GBK, and MAC text
 * goes through macToBytes as six raw bytes. The finished bytes get a CRC32 trailer, and
 * addOrUpdate keeps a short list of recent access points of the kind held in apRecords.
 */
package report.packet;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;

/**
 * 数据通讯协议
 *
 */
@SuppressLint("NewApi")
public final class WifiReportPacket {
    /**
     * 序号
     */
    public short seq = 0;
    /**
     * 设备标识
     */
    public String deviceId = null;
    /**
     * 应用版本
     */
    public String appVersion = null;
    /**
     * 工具包版本
     */
    public String sdkVersion = null;
    /**
     * 设备型号
     */
    public String model = null;
    /**
     * 系统版本号
     */
    public String osVersion = null;

    /**
     * 制造厂商
     */
    public String brand = null;
    /**
     * 网络类型 0：未知 2：wifi
     */
    public String networkType = null;
    /**
     * SIM卡类型 0：未知1：双卡
     **/
    public String simType = null;
    /**
     * 设备制造商
     */
    public String manufacturer = null;
    /**
     * 运营商: 中国+MCC+MNC
     */
    public String operator = null;
    /**
     * ISO 国家码：
     */
    public String provider = null;
    /**
     * IMSI
     */
    public String imsi = null;
    /**
     * AndroidId
     */
    public String androidId = null;
    /**
     * 设备序列号
     */
    public String serial = null;
    /**
     * 备用字段1
     */
    public String extra1 = null;
    /**
     * MAC地址
     */
    public String macAddress = null;
    /**
     * 热点名称
     */
    public String ssid = null;
    /**
     * wifi已连接
     */
    public String connectedSsid = null;
    /**
     * 城市码
     */
    public String cityCode = null;
    /**
     * 定位来源
     */
    public String locationMode = null;
    /**
     * 标志位：低两位为wifi状态，0x04 上报热点列表，0x08 上报备注
     **/
    public int flags = 0;
    /**
     * 附近热点信息列表
     */
    public ArrayList<WifiApInfo> apList = new ArrayList<WifiApInfo>();

    /**
     * Static, so one value is shared by every instance and written into each packet after the
     * connected SSID.
     */
    public static String extraA;

    /**
     * Static like extraA; written right after it.
     */
    public static String extraB;

    /**
     * Scanned access points serialized only when flag bit 0x04 is set and the list is non-empty;
     * each entry's layout depends on its type.
     */
    public ArrayList<WifiApInfo> wifiList = new ArrayList<WifiApInfo>();
    /**
     * Written only when flag bit 0x08 is set; trimmed to at most 60 GBK bytes.
     */
    public String remark = null;
    /**
     * 连接热点信息：mac地址,信号强度,ssid
     **/
    public String cellInfo = null;
    /**
     * Only the first 25 entries are serialized.
     */
    public ArrayList<CellNeighbour> cellNeighbours = new ArrayList<CellNeighbour>();
    /**
     * Must hold a decimal integer whenever cellNeighbours is non-empty, because buildPacket parses
     * it with Integer.parseInt and does not catch the failure.
     */
    public String cellCode = null;

    /**
     * 请求流水号
     */
    public String sessionId = null;
    /**
     * 预留字段
     */
    public String extraC = null;
    /**
     * 预留字段
     */
    public String extraD = null;

    /**
     * Written as two bytes after the connected-AP block when the protocol version is at least 5.2.
     */
    public int appStartTime = 0;
    /**
     * Copied verbatim after a length prefix; buildPacket reserves extraBytes.length + 1 bytes on
     * top of the 4096-byte base for it.
     */
    public byte[] extraBytes = null;
    /**
     * Serialized only when the protocol version is at least 5.2; null counts as zero entries.
     */
    public List<LocationRecord> locations = null;
    /**
     * Wrapped in a synchronized list so that separate threads can add entries; serialized only
     * when the protocol version is at least 5.
     */
    public List<WifiApInfo> apRecords = Collections.synchronizedList(new ArrayList<WifiApInfo>());

    // 复用的缓冲区
    public byte[] buffer = null;
    /**
     * Capacity of buffer; the buffer is replaced only when a packet needs more than this, so it
     * never shrinks between calls.
     */
    public int bufferSize = 0;

    /**
     * Builds the packet by writing each section in sequence at a running index idx, then copies
     * the used prefix out and appends a CRC32, so the returned array is never the shared buffer
     * itself.
     */
    public final byte[] buildPacket() {
        // Must run first: the byte writes below parse locationMode and networkType and test flags,
        // and fillDefaults forces them into ranges that those parses and tests accept.
        fillDefaults();

        byte[] bs = null;
        // Two- and four-byte scratch arrays that the ByteUtils calls reuse throughout the method.
        final byte[] s2 = new byte[2];
        final byte[] s4 = new byte[4];

        // For example, 10 extra bytes give a required size of 4096 + 11 = 4107, and the buffer is
        // reallocated only if the current one is smaller.
        int dynamicPartLen = extraBytes != null ? extraBytes.length + 1 : 0;
        int bsNewLen = 4096 + dynamicPartLen;
        if (buffer == null || bsNewLen > bufferSize) {
            buffer = new byte[bsNewLen];
            bufferSize = bsNewLen;
        }
        bs = buffer;
        int idx = 0;
        // Leading byte holds the constant value 1, followed by the sequence number.
        bs[idx++] = Byte.parseByte("1");
        byte[] sb = ByteUtils.toBytes(seq, null);
        System.arraycopy(sb, 0, bs, idx, sb.length);
        idx += sb.length;

        idx = writeGbkString(deviceId, bs, idx);
        idx = writeGbkString(appVersion, bs, idx);
        idx = writeGbkString(imsi, bs, idx);
        // A null argument writes a single zero length byte, which keeps a fixed slot in the
        // layout.
        idx = writeGbkString(null, bs, idx);
        idx = writeGbkString(sdkVersion, bs, idx);
        idx = writeGbkString(model, bs, idx);
        idx = writeGbkString(ssid, bs, idx);
        idx = writeGbkString(osVersion, bs, idx);
        idx = writeGbkString(androidId, bs, idx);
        idx = writeGbkString(serial, bs, idx);

        try {
            // Empty MAC text writes only a zero length byte; otherwise a length byte of 6 is
            // followed by the six MAC bytes.
            if (!TextUtils.isEmpty(macAddress)) {
                byte[] macBytes = macToBytes(macAddress);
                bs[idx++] = (byte) macBytes.length;
                System.arraycopy(macBytes, 0, bs, idx, macBytes.length);
                idx += macBytes.length;
            } else {
                bs[idx++] = 0;
            }
        } catch (Throwable e) {
            // Any failure still writes a zero length byte, so the fields after it stay aligned.
            ErrorLogger.log(e, "Req", "buildV4Dot219");
            bs[idx++] = 0;
        }

        idx = writeGbkString(connectedSsid, bs, idx);
        idx = writeGbkString(null, bs, idx);
        idx = writeGbkString(extraA, bs, idx);
        idx = writeGbkString(extraB, bs, idx);
        idx = writeGbkString(cityCode, bs, idx);

        // fillDefaults has left locationMode as "0", "1" or "2", so this parse cannot fail here.
        bs[idx++] = Byte.parseByte(locationMode);

        // fillDefaults has left networkType as "0" or "2".
        bs[idx++] = Byte.parseByte(networkType);

        // The low two bits choose the connected-AP layout: 1 and 2 write a block built from
        // apList's first entry, while 0 and 3 write nothing for it.
        int wifiOnFlag = flags & 0b0011;
        bs[idx++] = (byte) flags;

        // Every value in this block comes from apList.get(0); an empty apList writes zeros in the
        // same slots, so the layout does not change.
        if (wifiOnFlag == 1 || wifiOnFlag == 2) {
            byte[] c = ByteUtils.toBytes(apList.size() > 0 ? apList.get(0).channel : 0, null);
            System.arraycopy(c, 0, bs, idx, c.length);
            idx += c.length;
            if (wifiOnFlag == 1) {
                byte[] n = ByteUtils.toBytes(apList.size() > 0 ? apList.get(0).netId : 0, null);
                System.arraycopy(n, 0, bs, idx, n.length);
                idx += n.length;
                byte[] f = ByteUtils.toBytes(apList.size() > 0 ? apList.get(0).frequency : 0, null);
                System.arraycopy(f, 0, bs, idx, f.length);
                idx += f.length;
                byte[] gi = ByteUtils.toBytes4(apList.size() > 0 ? apList.get(0).groupId : 0, null);
                System.arraycopy(gi, 0, bs, idx, gi.length);
                idx += gi.length;
            } else if (wifiOnFlag == 2) {
                byte[] eb = ByteUtils.toBytes(apList.size() > 0 ? apList.get(0).encryption : 0, null);
                System.arraycopy(eb, 0, bs, idx, eb.length);
                idx += eb.length;
                byte[] sc = ByteUtils.toBytes(apList.size() > 0 ? apList.get(0).security : 0, null);
                System.arraycopy(sc, 0, bs, idx, sc.length);
                idx += sc.length;
                byte[] standard = ByteUtils.toBytes(apList.size() > 0 ? apList.get(0).wifiStandard : 0, null);
                System.arraycopy(standard, 0, bs, idx, standard.length);
                idx += standard.length;
                byte[] ipAddr = ByteUtils.toBytes4(apList.size() > 0 ? apList.get(0).ipAddr : 0, null);
                System.arraycopy(ipAddr, 0, bs, idx, ipAddr.length);
                idx += ipAddr.length;
                byte[] width = ByteUtils.toBytes4(apList.size() > 0 ? apList.get(0).width : 0, null);
                System.arraycopy(width, 0, bs, idx, width.length);
                idx += width.length;
            }
            int rssi = apList.size() > 0 ? apList.get(0).rssi : 0;
            // RSSI outside the signed byte range -128..127 becomes 0 rather than wrapping.
            bs[idx++] = (byte) (rssi > 127 || rssi < -128 ? 0 : rssi);

            // Age in seconds since the entry was captured, on the boot-relative clock; for example
            // now = 125000 ms and timestampMs = 5000 gives 120. The result is clamped to 0..65535
            // so it fits two unsigned bytes.
            long cts = apList.size() > 0 ? (SystemClock.elapsedRealtime() - apList.get(0).timestampMs) / 1000 : 0;
            cts = cts > 65535 ? 65535 : cts;
            cts = cts < 0 ? 0 : cts;

            byte[] cb = ByteUtils.toBytes((int) cts, s2);
            System.arraycopy(cb, 0, bs, idx, cb.length);
            // Advances exactly two bytes, matching the two-byte scratch array passed in.
            idx += 2;

            // State 1 follows with a count byte and then, for each apList entry, frequency,
            // groupId, RSSI and, from version 5.2 on, age; state 2 writes only a zero count.
            if (wifiOnFlag == 1) {
                if (apList.size() != 0) {
                    int size = apList.size();
                    // The count is cast to a byte, so more than 255 entries would not match the
                    // number of records that follow.
                    bs[idx++] = (byte) size;
                    for (int i = 0; i < size; i++) {
                        byte[] f = ByteUtils.toBytes(apList.size() > 0 ? apList.get(i).frequency : 0, null);
                        System.arraycopy(f, 0, bs, idx, f.length);
                        idx += f.length;

                        byte[] gi = ByteUtils.toBytes4(apList.size() > 0 ? apList.get(i).groupId : 0, null);
                        System.arraycopy(gi, 0, bs, idx, gi.length);
                        idx += gi.length;

                        int r = apList.size() > 0 ? apList.get(i).rssi : 0;
                        bs[idx++] = (byte) (r > 127 || r < -128 ? 0 : r);

                        if (Double.valueOf(ErrorLogger.PROTOCOL_VERSION) >= 5.2) {
                            long t = apList.size() > 0 ? (SystemClock.elapsedRealtime() - apList.get(i).timestampMs) / 1000 : 0;
                            t = t > 65535 ? 65535 : t;
                            t = t < 0 ? 0 : t;
                            byte[] tb = ByteUtils.toBytes((int) t, s2);
                            System.arraycopy(tb, 0, bs, idx, tb.length);
                            idx += tb.length;
                        }
                    }
                } else {
                    bs[idx++] = (byte) 0;
                }
            } else if (wifiOnFlag == 2) {
                bs[idx++] = (byte) 0;
            }
        }

        // 备注信息，最多 60 字节
        if (remark != null && ((flags & 0b1000) == 0b1000)) {
            try {
                byte[] temp = remark.getBytes("GBK");
                int size = Math.min(temp.length, 60);
                bs[idx++] = (byte) size;
                System.arraycopy(temp, 0, bs, idx, size);
                idx += size;
            } catch (Exception e) {
                bs[idx++] = 0;
            }
        } else {
            bs[idx++] = 0;
        }

        // ----------------------wifi上报信息------------------------------//
        // 1. 获取wifi列表
        ArrayList<WifiApInfo> hotspotsList = this.wifiList;

        // 2. 获取wifi列表长度
        int size = hotspotsList.size();
        // 3. 判断标志位 0x04 是否开启且列表不为空
        if (((flags & 0b0100) != 0b0100) || (size <= 0)) {
            // 4. 如果都不符合，则只写入上报数量
            bs[idx++] = (byte) 0;
        } else {
            hotspotsList.get(0);
            // 6. 记录wifi数量字节
            bs[idx++] = (byte) size;

            // 8. 遍历循环填充剩余的数据长度
            int loop = 0;
            while (loop < size) {
                WifiApInfo apinfo = hotspotsList.get(loop);
                // 8.1 wifi的type，已连接时置 0x08 位
                byte wifiType = 0;
                // Types 1 to 5 keep their own value as the type byte; any other type leaves it 0,
                // and only the connected bit can be added.
                switch (apinfo.type) {
                    case 1:
                        wifiType = 0X01;
                        break;
                    case 2:
                        wifiType = 0X02;
                        break;
                    case 3:
                    case 4:
                        wifiType = (byte) (apinfo.type);
                        break;
                    case 5:
                        wifiType = 0X05;
                }
                // A connected AP sets bit 0x08, so a connected type-2 AP is written as 0x0A.
                wifiType = apinfo.connected ? (byte) (wifiType | 0X08) : wifiType;

                // Types 1, 3 and 4 share one layout: channel, netId and frequency as two bytes
                // each, then a four-byte groupId.
                if (apinfo.type == 0X01 || apinfo.type == 0X03 || apinfo.type == 0X04) {
                    bs[idx++] = wifiType;

                    byte[] c = ByteUtils.toBytes(apinfo.channel, s2);
                    System.arraycopy(c, 0, bs, idx, c.length);
                    idx += c.length;

                    byte[] n = ByteUtils.toBytes(apinfo.netId, s2);
                    System.arraycopy(n, 0, bs, idx, n.length);
                    idx += n.length;

                    byte[] f = ByteUtils.toBytes(apinfo.frequency, s2);
                    System.arraycopy(f, 0, bs, idx, f.length);
                    idx += f.length;

                    byte[] gi = ByteUtils.toBytes4(apinfo.groupId, s4);
                    System.arraycopy(gi, 0, bs, idx, gi.length);
                    idx += gi.length;
                } else if (apinfo.type == 0X02) {
                    bs[idx++] = wifiType;

                    byte[] c = ByteUtils.toBytes(apinfo.channel, s2);
                    System.arraycopy(c, 0, bs, idx, c.length);
                    idx += c.length;

                    byte[] eb = ByteUtils.toBytes(apinfo.encryption, s2);
                    System.arraycopy(eb, 0, bs, idx, eb.length);
                    idx += eb.length;

                    byte[] sc = ByteUtils.toBytes(apinfo.security, s2);
                    System.arraycopy(sc, 0, bs, idx, sc.length);
                    idx += sc.length;

                    byte[] standard = ByteUtils.toBytes(apinfo.wifiStandard, s2);
                    System.arraycopy(standard, 0, bs, idx, standard.length);
                    idx += standard.length;

                    byte[] ipAddr = ByteUtils.toBytes4(apinfo.ipAddr, s4);
                    System.arraycopy(ipAddr, 0, bs, idx, ipAddr.length);
                    idx += ipAddr.length;

                    byte[] width = ByteUtils.toBytes4(apinfo.width, s4);
                    System.arraycopy(width, 0, bs, idx, width.length);
                    idx += width.length;
                } else if (apinfo.type == 0x05) {
                    bs[idx++] = wifiType;

                    byte[] c = ByteUtils.toBytes(apinfo.channel, s2);
                    System.arraycopy(c, 0, bs, idx, c.length);
                    idx += c.length;

                    byte[] n = ByteUtils.toBytes(apinfo.netId, s2);
                    System.arraycopy(n, 0, bs, idx, n.length);
                    idx += n.length;

                    byte[] f = ByteUtils.toBytes(apinfo.frequency, s2);
                    System.arraycopy(f, 0, bs, idx, f.length);
                    idx += f.length;

                    byte[] mc = ByteUtils.toBytes8(apinfo.macLong);
                    System.arraycopy(mc, 0, bs, idx, 8);
                    idx += 8;
                }

                // RSSI and age are written for every entry, whatever its type. Out-of-range RSSI
                // becomes 0x63 here, not 0 as in the connected-AP block.
                int rssi = apinfo.rssi;
                bs[idx++] = (byte) (rssi > 127 || rssi < -128 ? 0x63 : rssi);
                long cts = (SystemClock.elapsedRealtime() - apinfo.timestampMs) / 1000;
                cts = cts > 65535 ? 65535 : cts;
                cts = cts < 0 ? 0 : cts;
                byte[] cb = ByteUtils.toBytes((int) cts, s2);
                System.arraycopy(cb, 0, bs, idx, cb.length);
                idx += cb.length;
                // A weight follows for types 3, 4 and 5 from version 5, and for type 1 from
                // version 5.3. Every other case moves to the next entry, which also skips the lac
                // and cellId below.
                if (apinfo.type == 0X03 || apinfo.type == 0X04 || apinfo.type == 0X05) {
                    if (Double.valueOf(ErrorLogger.PROTOCOL_VERSION) >= 5) {
                        int weight = apinfo.weight;
                        // Clamped to fit a signed 16-bit value: 40000 becomes 32767, and a
                        // negative value such as -1 also becomes 32767.
                        if (weight > 32767) {
                            weight = 32767;
                        }
                        if (weight < 0) {
                            weight = 32767;
                        }
                        byte[] ab = ByteUtils.toBytes(weight, s2);
                        System.arraycopy(ab, 0, bs, idx, ab.length);
                        idx += ab.length;
                    } else {
                        loop++;
                        continue;
                    }
                } else if (apinfo.type == 0X01) {
                    if (Double.valueOf(ErrorLogger.PROTOCOL_VERSION) >= 5.3) {
                        int weight = apinfo.weight;
                        if (weight > 32767) {
                            weight = 32767;
                        }
                        if (weight < 0) {
                            weight = 32767;
                        }
                        byte[] ab = ByteUtils.toBytes(weight, s2);
                        System.arraycopy(ab, 0, bs, idx, ab.length);
                        idx += ab.length;
                    } else {
                        loop++;
                        continue;
                    }
                } else {
                    loop++;
                    continue;
                }
                // LAC and cell id are appended only for entries that got a weight, and only from
                // version 5.3.
                if (Double.valueOf(ErrorLogger.PROTOCOL_VERSION) >= 5.3) {
                    byte[] lb = ByteUtils.toBytes4(apinfo.lac, s4);
                    System.arraycopy(lb, 0, bs, idx, lb.length);
                    idx += lb.length;

                    byte[] ba = ByteUtils.toBytes4(apinfo.cellId, s4);
                    System.arraycopy(ba, 0, bs, idx, ba.length);
                    idx += ba.length;
                }
                loop++;
            }
        }
        // ----------------------------------------------------------------------------//
        // WiFi ap 连接热点
        if (TextUtils.isEmpty(cellInfo) || cellInfo.length() == 0) {
            bs[idx++] = (byte) 0;
        } else {
            bs[idx++] = (byte) 1;
            // Saved so that a failure anywhere in the block can rewind and write a fixed
            // placeholder instead of a half-written record.
            int apStart = idx;
            try {
                String strap = cellInfo;
                String apss[] = strap.split(",");
                // 拆分成 mac地址, 信号强度, ssid
                // mac地址
                byte[] b = macToBytes(apss[0]);
                // For example "aa:bb:cc:dd:ee:ff,-60,Home" writes six MAC bytes, then 4 and the
                // bytes of "Home", then the byte -60.
                System.arraycopy(b, 0, bs, idx, b.length);
                idx += b.length;

                try {
                    // ssid
                    byte[] contents = apss[2].getBytes("GBK");
                    int contentLen = contents.length;
                    // SSID length is capped at 127 bytes so the length fits a signed byte.
                    contentLen = contentLen > 127 ? 127 : contentLen;
                    bs[idx++] = (byte) contentLen;
                    System.arraycopy(contents, 0, bs, idx, contentLen);
                    idx += contentLen;
                } catch (Throwable e) {
                    // Text with fewer than three comma-separated parts fails here; a zero SSID
                    // length is written and the RSSI step still runs.
                    ErrorLogger.log(e, "Req", "buildV4Dot214");
                    bs[idx++] = 0;
                }

                int rs = Integer.parseInt(apss[1]);
                String rsp = String.valueOf(rs > 127 || rs < -128 ? 0 : rs);
                // 信号强度
                bs[idx++] = Byte.parseByte(rsp);
                if (Double.valueOf(ErrorLogger.PROTOCOL_VERSION) >= 5.2) {
                    byte[] tb = ByteUtils.toBytes(appStartTime, s2);
                    System.arraycopy(tb, 0, bs, idx, tb.length);
                    idx += tb.length;
                }
            } catch (Throwable e) {
                // On failure the block is rewritten from apStart as a zero MAC, a zero SSID
                // length, a zero RSSI and, from version 5.2, appStartTime, so its size stays
                // fixed.
                ErrorLogger.log(e, "Req", "buildV4Dot216");
                idx = apStart;
                byte[] b = macToBytes("00:00:00:00:00:00");
                System.arraycopy(b, 0, bs, idx, b.length);
                idx += b.length;
                bs[idx++] = 0;
                bs[idx++] = Byte.parseByte("0");
                if (Double.valueOf(ErrorLogger.PROTOCOL_VERSION) >= 5.2) {
                    byte[] tb = ByteUtils.toBytes(appStartTime, s2);
                    System.arraycopy(tb, 0, bs, idx, tb.length);
                    idx += tb.length;
                }
            }
        }
        // ------------------cell部分数据内容---------------------------//
        int cellSize = Math.min(cellNeighbours.size(), 25);
        if (cellSize != 0) {
            bs[idx++] = (byte) cellSize;
            // 基站信息采集后经过的秒数
            boolean isFilterEls = ByteUtils.sdkInt() >= 17;
            long elapsd = isFilterEls ? SystemClock.elapsedRealtime() / 1000 : 0;
            for (int i = 0; i < cellSize; i++) {
                CellNeighbour cell = cellNeighbours.get(i);
                // The cell key is formatted into MAC-style text and stored as six bytes through
                // macToBytes.
                byte[] bcs = macToBytes(CellNeighbour.formatMac(cell.cellKey));
                System.arraycopy(bcs, 0, bs, idx, bcs.length);
                idx += bcs.length;
                try {
                    byte[] bcsName = cell.cellName.getBytes("GBK");
                    // Unlike writeGbkString, the name length is not capped, so a name over 127
                    // bytes gives a negative length byte.
                    bs[idx++] = (byte) bcsName.length;
                    System.arraycopy(bcsName, 0, bs, idx, bcsName.length);
                    idx += bcsName.length;
                } catch (Exception e1) {
                    bs[idx++] = 0;
                }

                int rssi = cell.rssi;
                bs[idx++] = Byte.parseByte(String.valueOf(rssi > 127 || rssi < -128 ? 0 : rssi));
                // Age in seconds is the current boot-relative seconds minus the capture time in
                // seconds, clamped to 0..65535.
                int extreme = isFilterEls ? (int) (elapsd - (cell.timestampMs / 1000)) : 0;
                extreme = extreme < 0 ? 0 : extreme;
                extreme = extreme > 65535 ? 65535 : extreme;
                byte[] tbs = ByteUtils.toBytes(extreme, s2);
                System.arraycopy(tbs, 0, bs, idx, tbs.length);
                idx += tbs.length;
                byte[] sbs = ByteUtils.toBytes(cell.cellNum, s2);
                System.arraycopy(sbs, 0, bs, idx, sbs.length);
                idx += sbs.length;
            }
            // Written once after all neighbours; a non-numeric cellCode throws here and aborts
            // buildPacket.
            byte[] codeBytes = ByteUtils.toBytes(Integer.parseInt(cellCode), s2);
            System.arraycopy(codeBytes, 0, bs, idx, codeBytes.length);
            idx += codeBytes.length;
        } else {
            bs[idx++] = 0;
        }

        //-----------------------------------------------------------------------------//
        bs[idx++] = 0x00;
        bs[idx++] = 0x00;

        byte[] pc = new byte[]{0, 0};
        try {
            boolean empty = TextUtils.isEmpty(sessionId);
            // A two-byte length is written first, or two zero bytes when sessionId is empty; the
            // GBK bytes follow only when it is not empty.
            System.arraycopy(!empty ? ByteUtils.toBytes(sessionId.length(), s2) : pc, 0, bs, idx, 2);
            idx += 2;
            if (!empty) {
                try {
                    byte[] bcs = sessionId.getBytes("GBK");
                    System.arraycopy(bcs, 0, bs, idx, bcs.length);
                    idx += bcs.length;
                } catch (Throwable e) {
                    // ignore
                }
            }
        } catch (Throwable th) {
            // If writing the length failed, idx still moves past its two-byte slot.
            idx += 2;
        }

        // 预留两个字节，固定为 0
        try {
            System.arraycopy(ByteUtils.toBytes(0, s2), 0, bs, idx, 2);
        } catch (Throwable th) {
        }
        // The index moves outside the try, so the two reserved bytes always take up their place
        // even if the copy fails.
        idx += 2;

        // 预留两个字节，固定为 0
        try {
            int index = 0;
            System.arraycopy(new byte[]{(byte) index, (byte) 0}, 0, bs, idx, 2);
        } catch (Throwable th) {
        }
        idx += 2;

        // 额外数据信息
        int slen = extraBytes != null ? extraBytes.length : 0;
        // Length prefix for extraBytes; fillDefaults has replaced null with an empty array, so an
        // empty payload writes only this prefix.
        byte[] b = ByteUtils.toBytes(slen, null);
        System.arraycopy(b, 0, bs, idx, b.length);
        idx += b.length;
        if (slen > 0) {
            System.arraycopy(extraBytes, 0, bs, idx, extraBytes.length);
            idx += extraBytes.length;
        }
        // From version 5 the apRecords section follows: a count byte, then one compact record per
        // entry.
        if (Double.valueOf(ErrorLogger.PROTOCOL_VERSION) >= 5) {
            int count = apRecords != null ? apRecords.size() : 0;
            bs[idx++] = (byte) count;
            // Snapshot of the bytes written so far, including the count byte, used to roll back if
            // the records fail.
            byte[] temp = new byte[idx];
            System.arraycopy(bs, 0, temp, 0, idx);
            int start = idx;
            try {
                if (count > 0) {
                    // Records use shorter layouts than the wifiList ones: types 1, 3 and 4 carry
                    // frequency and groupId, type 2 carries encryption, security and standard, and
                    // type 5 carries frequency and the eight-byte MAC.
                    for (WifiApInfo apinfo : apRecords) {
                        // 8.1 wifi的type，已连接时置 0x08 位
                        byte wifiType = 0;
                        switch (apinfo.type) {
                            case 1:
                                wifiType = 0X01;
                                break;
                            case 2:
                                wifiType = 0X02;
                                break;
                            case 3:
                            case 4:
                                wifiType = (byte) (apinfo.type);
                                break;
                            case 5:
                                wifiType = 0X05;
                        }
                        wifiType = apinfo.connected ? (byte) (wifiType | 0X08) : wifiType;

                        if (apinfo.type == 0X01 || apinfo.type == 0X03 || apinfo.type == 0X04) {
                            bs[idx++] = wifiType;

                            byte[] f = ByteUtils.toBytes(apinfo.frequency, s2);
                            System.arraycopy(f, 0, bs, idx, f.length);
                            idx += f.length;

                            byte[] gi = ByteUtils.toBytes4(apinfo.groupId, s4);
                            System.arraycopy(gi, 0, bs, idx, gi.length);
                            idx += gi.length;
                        } else if (apinfo.type == 0X02) {
                            bs[idx++] = wifiType;

                            byte[] eb = ByteUtils.toBytes(apinfo.encryption, s2);
                            System.arraycopy(eb, 0, bs, idx, eb.length);
                            idx += eb.length;

                            byte[] sc = ByteUtils.toBytes(apinfo.security, s2);
                            System.arraycopy(sc, 0, bs, idx, sc.length);
                            idx += sc.length;

                            byte[] standard = ByteUtils.toBytes(apinfo.wifiStandard, s2);
                            System.arraycopy(standard, 0, bs, idx, standard.length);
                            idx += standard.length;
                        } else if (apinfo.type == 0x05) {
                            bs[idx++] = wifiType;

                            byte[] f = ByteUtils.toBytes(apinfo.frequency, s2);
                            System.arraycopy(f, 0, bs, idx, f.length);
                            idx += f.length;

                            byte[] mc = ByteUtils.toBytes8(apinfo.macLong);
                            System.arraycopy(mc, 0, bs, idx, 8);
                            idx += 8;
                        }
                        // Age is cast to a short without clamping, so ages beyond 32767 seconds
                        // wrap.
                        byte[] cb = ByteUtils.toBytes((short) ((SystemClock.elapsedRealtime() - apinfo.timestampMs) / 1000), s2);
                        System.arraycopy(cb, 0, bs, idx, cb.length);
                        idx += cb.length;
                    }
                }
            } catch (Throwable th) {
                // 出错时回滚到写入数量之前的内容，并将数量置 0
                idx = start;
                count = 0;
                System.arraycopy(temp, 0, bs, 0, idx);
                // After rollback idx points just past the count byte, so idx - 1 is that byte and
                // it is reset to 0.
                bs[idx - 1] = (byte) count;
            }
            // 扩展字段C
            idx = writeGbkString(extraC, bs, idx);
        }
        // From version 5.2 a count byte and one 14-byte record per location follow: age, latitude,
        // longitude, accuracy and a packed status word.
        if (Double.valueOf(ErrorLogger.PROTOCOL_VERSION) >= 5.2) {
            int count = locations == null ? 0 : locations.size();
            bs[idx++] = (byte) count;
            if (count > 0) {
                for (LocationRecord location : locations) {
                    // Age uses the wall clock, not the boot clock used elsewhere, and is capped at
                    // 65535 from above only.
                    int time = (int) (System.currentTimeMillis() - location.timeMs) / 1000;
                    if (time > 65535) { time = 65535; }
                    System.arraycopy(ByteUtils.toBytes(time, s2), 0, bs, idx, 2);
                    idx += 2;

                    // Degrees are scaled by 1e7 and rounded, so 39.9 becomes 399000000 in four
                    // bytes.
                    System.arraycopy(ByteUtils.toBytes4((int) (Math.round(location.latitude * 1e7)), s4), 0, bs, idx, 4);
                    idx += 4;

                    System.arraycopy(ByteUtils.toBytes4((int) (Math.round(location.longitude * 1e7)), s4), 0, bs, idx, 4);
                    idx += 4;

                    // Accuracy is capped at 65535, then truncated to an int for the two-byte
                    // field.
                    float accuracy = location.accuracy;
                    if (accuracy > 65535) {
                        accuracy = 65535;
                    }
                    System.arraycopy(ByteUtils.toBytes((int) accuracy, s2), 0, bs, idx, 2);
                    idx += 2;
                    // status is shifted 6 bits and source 13 bits, then ORed with flagMask; for
                    // example status 1, source 2 and flagMask 3 give 64 | 16384 | 3 = 16451. Only
                    // the low 16 bits are kept.
                    int t = (location.status << 6) | (location.source << 13) | location.flagMask;
                    System.arraycopy(ByteUtils.toBytes((short) (t & 65535), s2), 0, bs, idx, 2);
                    idx += 2;
                }
            }
        }
        if (Double.valueOf(ErrorLogger.PROTOCOL_VERSION) >= 5.3) {
            // 扩展字段D
            idx = writeGbkString(extraD, bs, idx);
        }

        // The checksum covers only the idx bytes written, not the unused tail of the shared
        // buffer.
        byte[] dst = new byte[idx];
        System.arraycopy(bs, 0, dst, 0, idx);
        CRC32 crc32 = new CRC32();
        crc32.update(dst);
        // A CRC32 value fits in 32 bits, so it is stored in the low half of the eight-byte
        // trailer.
        byte[] crcInfo = ByteUtils.toBytes8(crc32.getValue());
        int newLen = idx + 8;
        byte[] newBs = new byte[newLen];
        System.arraycopy(dst, 0, newBs, 0, idx);
        System.arraycopy(crcInfo, 0, newBs, idx, 8);

        return newBs;
    }

    /**
     * Keeps up to three entries. A match on ssid() refreshes timestampMs only when count changed
     * and never adds a duplicate. A new SSID is appended while there is room; once three entries
     * exist, it replaces the oldest one only if it is newer.
     */
    public static void addOrUpdate(WifiApInfo apinfo, List<WifiApInfo> apRecords) {
        if (apinfo == null || apRecords == null) {
            return;
        }
        long max = Long.MAX_VALUE;
        int maxIndex = -1;
        final int maxCount = 3;
        int size = apRecords.size();
        if (size == 0) {
            apRecords.add(apinfo);
            return;
        }
        for (int i = 0; i < size; i++) {
            WifiApInfo exist = apRecords.get(i);
            // A null ssid() never matches, so such entries always go through the capacity logic.
            if (apinfo.ssid() != null && apinfo.ssid().equals(exist.ssid())) {
                if (apinfo.count != exist.count) {
                    exist.timestampMs = apinfo.timestampMs;
                    exist.count = apinfo.count;
                }
                return;
            }
            // max tracks the smallest timestamp so far and maxIndex its position; on ties the
            // later index wins because the equality also holds.
            long temp = Math.min(max, exist.timestampMs);
            if (temp == exist.timestampMs) {
                maxIndex = i;
            }
            max = temp;
        }
        if (maxIndex >= 0) {
            if (size < maxCount) {
                apRecords.add(apinfo);
                return;
            } else if (apinfo.timestampMs > max) {
                if (maxIndex < size) {
                    apRecords.remove(maxIndex);
                    apRecords.add(apinfo);
                }
                return;
            }
        }
    }

    /**
     * @param ctx   要写入的字符串
     * @param bytes 字节数据
     * @param idx   字节指针
     * @return 新的写入位置
     */
    public static int writeGbkString(String ctx, byte[] bytes, int idx) {
        try {
            if (!TextUtils.isEmpty(ctx)) {
                byte[] ctxBytes = ctx.getBytes("GBK");
                int size = ctxBytes.length > 127 ? 127 : ctxBytes.length;
                bytes[idx++] = (byte) size;
                System.arraycopy(ctxBytes, 0, bytes, idx, size);
                idx += size;
            } else {
                bytes[idx++] = 0;
            }
        } catch (Throwable ignore) {
            // 不影响整体出错
            ErrorLogger.log(ignore, "Req", "copyContentWithByteLen");
            bytes[idx++] = 0;
        }
        return idx;
    }

    /**
     * 填充默认值
     */
    public final void fillDefaults() {
        String[] ss = new String[]{"1", deviceId, appVersion, null, sdkVersion, model, osVersion,
                brand, manufacturer, operator, provider, imsi, androidId, serial, null, extra1, macAddress, ssid, connectedSsid, null, cityCode, cellInfo, cellCode, null, extraA, extraC, extraD
        };
        int
                index = 0;
        while (index < ss.length) {
            if (TextUtils.isEmpty(ss[index])) {
                ss[index] = "";
            }
            index++;
        }
        if (TextUtils.isEmpty(networkType) || (!"0".equals(networkType) && !"2".equals(networkType))) {
            networkType = "0";
        }
        if (TextUtils.isEmpty(simType) || (!"0".equals(simType) && !"1".equals(simType))) {
            simType = "0";
        }
        if (TextUtils.isEmpty(locationMode) || (!"1".equals(locationMode) && !"2".equals(locationMode))) {
            locationMode = "0";
        }
        if (!(flags > 0 && flags <= 0x0F)) {
            flags = 0;
        }
        if (extraBytes == null) extraBytes = new byte[0];
    }

    /**
     * mac地址->字节数组
     *
     * @param macAddress mac地址
     * @return 数组
     */
    public final byte[] macToBytes(String macAddress) {
        // Runs before the try, so a null argument throws to the caller instead of falling back to
        // zeros.
        String[] mac = macAddress.split(":");
        byte[] macBa = new byte[6];
        try {
            if (mac == null || mac.length != 6) {
                mac = new String[]{"0", "0", "0", "0", "0", "0"};
            }
            for (int i = 0; i < mac.length; i++) {
                // Each part is cut to its first two characters before parsing, so "abc" is read as
                // 0xAB.
                if (mac[i].length() > 2) mac[i] = mac[i].substring(0, 2);
                macBa[i] = (byte) Integer.parseInt(mac[i], 16);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, "Req", "getMacBa " + macAddress);
            // A part that is not hex falls back to the all-zero MAC; that string always parses, so
            // the recursion stops after one step.
            macBa = macToBytes("00:00:00:00:00:00");
        }
        return macBa;
    }
}
