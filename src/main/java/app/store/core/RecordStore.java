/*
 * Wraps a Database so that SQL runs through its open helper: queries go to the readable database,
 * and updates and inserts go to the writable one. The cache type, config and converter are only
 * held as public fields for callers to read.
 */
package app.store.core;

import android.content.ContentValues;
import android.database.Cursor;

import app.reward.config.TurntableExtraConfig;
import core.data.sql.SqlStore;
import ext.config.common.model.StepRewardConfig;
import lib.sql.core.Database;

/**
 * The record store DiskCache opens over its database, with the defaults it is made with; its SQL
 * runs on the database's open helper.
 */
public class RecordStore implements SqlStore {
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

    @Override
    public Cursor query(String sql, String... args) {
        // The args fill the ? placeholders of sql in order; the caller owns the returned Cursor
        // and must close it.
        return database.helper.getReadableDatabase().rawQuery(sql, args);
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        // Returns the number of rows changed; conflictAlgorithm decides what happens when a row
        // breaks a constraint.
        return database.helper.getWritableDatabase().updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm);
    }

    @Override
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        // Returns the new row's id; with a null column hack, values must hold at least one column.
        return database.helper.getWritableDatabase().insertWithOnConflict(table, null, values, conflictAlgorithm);
    }
}
