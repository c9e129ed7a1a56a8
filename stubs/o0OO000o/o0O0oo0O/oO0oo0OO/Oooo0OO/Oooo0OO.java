// Stand-in for the vimedia ad SDK's ad error (obfuscated in the SDK as
// o0OO000o.o0O0oo0O.oO0oo0OO.Oooo0OO.Oooo0OO; the SDK can't be had here): why an ad failed, as four
// texts (the SDK's and the ad platform's code and message). Only the members the app reads.
package o0OO000o.o0O0oo0O.oO0oo0OO.Oooo0OO;

public class Oooo0OO {
    public String oO0oo0OO;
    public String Oooo0OO;
    public String ooOooO0;
    public String o0O0Oo0;

    /** The error as one text: its non-empty parts, comma-separated. */
    public String oO0oo0OO() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{oO0oo0OO, Oooo0OO, ooOooO0, o0O0Oo0}) {
            if (part == null || part.isEmpty()) continue;
            if (text.length() > 0) text.append(", ");
            text.append(part);
        }
        return text.toString();
    }
}
