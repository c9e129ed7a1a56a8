package ext.config.common.model;

/** The query converter a store is made with (DiskCache hands it on unchanged). */
public interface StepRewardConfig<T, R> {
}
