package app.store.core;

import app.reward.config.TurntableExtraConfig;
import ext.config.common.model.StepRewardConfig;
import lib.sql.core.Database;

/** The record store DiskCache opens over its database, with the defaults it is made with. */
public class RecordStore {
    public final Database database;
    public final StoreDefaults.CacheType cacheType;
    public final TurntableExtraConfig config;
    public final StepRewardConfig<Object, Object> converter;

    public RecordStore(Database database, StoreDefaults.CacheType cacheType, TurntableExtraConfig config,
            StepRewardConfig<Object, Object> converter) {
        this.database = database;
        this.cacheType = cacheType;
        this.config = config;
        this.converter = converter;
    }
}
