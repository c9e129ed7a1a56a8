package app.store.core;

import ext.config.common.model.StepRewardConfig;

/** The defaults DiskCache makes its store with: the cache type and the query converter. */
public final class StoreDefaults {
    /** The store's cache type (DiskCache hands it on unchanged). */
    public static final class CacheType {
    }

    public static final CacheType cacheType = new CacheType();

    public static final StepRewardConfig<Object, Object> converter = new StepRewardConfig<Object, Object>() {
    };

    private StoreDefaults() {
    }
}
