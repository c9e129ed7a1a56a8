package report.packet;

import android.os.Build;

/** The report packet's number encodings, big-endian: two, four and eight bytes. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The low two bytes of [value] into [out] (a new array when null), which is returned. */
    public static byte[] toBytes(int value, byte[] out) {
        byte[] bytes = out != null ? out : new byte[2];
        bytes[0] = (byte) (value >> 8);
        bytes[1] = (byte) value;
        return bytes;
    }

    /** The four bytes of [value] into [out] (a new array when null), which is returned. */
    public static byte[] toBytes4(int value, byte[] out) {
        byte[] bytes = out != null ? out : new byte[4];
        bytes[0] = (byte) (value >> 24);
        bytes[1] = (byte) (value >> 16);
        bytes[2] = (byte) (value >> 8);
        bytes[3] = (byte) value;
        return bytes;
    }

    /** The eight bytes of [value], in a new array. */
    public static byte[] toBytes8(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >> (56 - 8 * i));
        }
        return bytes;
    }

    /** The running system's SDK level. */
    public static int sdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
