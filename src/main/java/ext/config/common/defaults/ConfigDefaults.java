package ext.config.common.defaults;

import app.reward.config.TurntableExtraConfig;

/** Config defaults DiskCache reads: the turntable-extra settings it makes its store with. */
public final class ConfigDefaults {
    public static final TurntableExtraConfig turntableExtraConfig = new TurntableExtraConfig();

    private ConfigDefaults() {
    }
}
