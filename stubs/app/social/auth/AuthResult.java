// Stand-in for the vimedia social SDK's request result (the SDK can't be had here): a result code
// (1 = success), a message, and the returned user fields, which writeTo copies into a map.
package app.social.auth;

import java.util.HashMap;
import java.util.Map;

public class AuthResult {
    private final int code;
    private final String message;
    private final Map<String, String> fields = new HashMap<>();

    public AuthResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public void put(String key, String value) { fields.put(key, value); }

    public void writeTo(Map<String, String> target) { target.putAll(fields); }

    @Override
    public String toString() { return "AuthResult[code=" + code + ", message=" + message + "]"; }
}
