package core.text.format.concat;

import app.strings.StringDecoder;

/** The city picker's string joins. */
public final class StringConcat {
    private StringConcat() {
    }

    /** [value] followed by [suffix]. */
    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    /** The builder form of the hidden-string decoder: [builder] with the placeholder appended. */
    public static String appendDecoded(byte[] data, int key, StringBuilder builder) {
        return StringDecoder.decode(data, key, builder);
    }
}
