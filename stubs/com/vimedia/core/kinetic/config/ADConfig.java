// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.config.ADConfig (the SDK can't be had
// here): the parsed ad config, i.e. its list of ad positions. The position list keeps the SDK's
// obfuscated field name; only the members the app reads, and the parsing of the config text that the
// stand-in's config request (CoreNative) answers: {positions: [{pcid, type, channel}]}.
package com.vimedia.core.kinetic.config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class ADConfig {

    public static class ADPosition {
        public String pcid;
        public String type;
        public String channel;
    }

    public static class ADPositionList extends ArrayList<ADPosition> {}

    /** The config the SDK last loaded; its positions are the ones it fills. */
    private static volatile ADConfig loaded = new ADConfig();

    /** The ad positions. */
    public ADPositionList Oooo0OO_3 = new ADPositionList();

    public ADConfig() {}

    /** Parses the config text the SDK's config request answered. */
    public ADConfig(String config) {
        try {
            JSONArray positions = new JSONObject(config).optJSONArray("positions");
            for (int i = 0; positions != null && i < positions.length(); i++) {
                JSONObject item = positions.getJSONObject(i);
                ADPosition position = new ADPosition();
                position.pcid = item.optString("pcid", null);
                position.type = item.optString("type", null);
                position.channel = item.optString("channel", null);
                Oooo0OO_3.add(position);
            }
        } catch (Exception e) {
            Oooo0OO_3.clear();
        }
    }

    public static ADConfig loaded() { return loaded; }

    public static void setLoaded(ADConfig config) { loaded = config; }

    /** The position named [pcid], or null when the config has none. */
    public ADPosition find(String pcid) {
        for (ADPosition position : Oooo0OO_3) {
            if (position.pcid != null && position.pcid.equals(pcid)) return position;
        }
        return null;
    }
}
