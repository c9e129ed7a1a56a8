// Used by the ad and content SDK stand-ins (stubs/com/vimedia, stubs/com/baidu, stubs/com/bytedance), which
// stand in for services outside the app: they read their ad config and content from the backend stand-in
// (AppBackendServer) on the app's base URL setting (system property app.api.baseUrl).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class StandInClient {

    private StandInClient() {}

    /** The `data` of the backend's answer to a GET of [path] (relative to the base URL), or null when there is none or no backend. */
    public static JsonElement get(String path) {
        String base = System.getProperty(AppBackendServer.BASE_URL_PROPERTY);
        if (base == null) return null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                JsonElement answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return answer.isJsonObject() ? answer.getAsJsonObject().get("data") : null;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
