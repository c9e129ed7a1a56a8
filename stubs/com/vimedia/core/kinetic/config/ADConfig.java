// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.config.ADConfig (the SDK can't be had
// here): the parsed ad config, i.e. its list of ad positions. The position list keeps the SDK's
// obfuscated field name; only the members the app reads.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {

    public static class ADPosition {
        public String pcid;
        public String type;
        public String channel;
    }

    public static class ADPositionList extends ArrayList<ADPosition> {}

    /** The ad positions. */
    public ADPositionList Oooo0OO_3 = new ADPositionList();
}
