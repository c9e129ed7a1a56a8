/*
 * Implements a Room database with one table, a lazily built DAO and one open helper.
 * createOpenHelper wraps a schema delegate in a RoomOpenHelper, which is then handed to the
 * configured SQLite helper factory. The delegate creates and drops tables and validates the
 * on-disk schema against a hand-built TableInfo. On open it stores the database and starts the
 * invalidation tracker, and only then notifies callbacks. createInvalidationTracker and
 * getRequiredTypeConverters supply the table list and an empty converter list that Room's base
 * class expects.
 */
package com.tz.scenes.impl.ui.popup.entity;

import app.strings.StringDecoder;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.dao.CacheEntryDaoImpl;
import app.cache.dao.ItemDao;


public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int version = 0;
    /**
     * Holds the DAO despite its name. It is volatile so the unlocked read in getDao sees a fully
     * constructed instance published by another thread.
     */
    public volatile ItemDao openHelper;

    @Override
    public ItemDao getDao() {
        ItemDao itemDao;
        if (openHelper != null) {
            return openHelper;
        }
        // Double-checked locking: the field is re-tested under the lock so two racing callers
        // cannot each build a DAO, and all callers get the same instance.
        synchronized (this) {
            if (openHelper == null) {
                openHelper = new CacheEntryDaoImpl(this);
            }
            itemDao = openHelper;
        }
        return itemDao;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration Scenes) {
        // The 2 is the schema version the helper compares with the stored one to choose create,
        // migrate or open. The two strings after the delegate are the identity hashes it checks
        // against the stored identity.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(Scenes, new RoomOpenHelper.Delegate(2) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode(new byte[0], 88));
                ScenesBatteryDatabase_Impl scenesBatteryDatabase_Impl = ScenesBatteryDatabase_Impl.this;
                int i = ScenesBatteryDatabase_Impl.version;
                List<RoomDatabase.Callback> list = scenesBatteryDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    // Each registered callback is only checked for null, so a null entry throws
                    // NullPointerException, and no callback method is invoked here.
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room calls this before running migrations, so FTS sync triggers are removed
                // before any schema change.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The three statements run in this order on a freshly created database.
                _db.execSQL(StringDecoder.decode(new byte[0], 85));
                _db.execSQL(StringDecoder.decode(new byte[0], 174));
                _db.execSQL(StringDecoder.decode(new byte[0], 234));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                ScenesBatteryDatabase_Impl scenesBatteryDatabase_Impl = ScenesBatteryDatabase_Impl.this;
                int i = ScenesBatteryDatabase_Impl.version;
                List<RoomDatabase.Callback> list = scenesBatteryDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                ScenesBatteryDatabase_Impl scenesBatteryDatabase_Impl = ScenesBatteryDatabase_Impl.this;
                int i = ScenesBatteryDatabase_Impl.version;
                // The database is stored and the invalidation tracker initialised before callbacks
                // run, so a callback's onOpen can already query and observe tables.
                scenesBatteryDatabase_Impl.mDatabase = _db;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> list = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i2).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected table has three columns. The first is nullable with primary-key
                // position 1, and the other two are NOT NULL and outside the key. It has no
                // foreign keys and no indices.
                HashMap hashMap = new HashMap(3);
                hashMap.put(StringDecoder.decode(new byte[0], 6), new TableInfo.Column(StringDecoder.decode(new byte[0], 244), StringDecoder.decode(new byte[0], 132), false, 1, null, 1));
                hashMap.put(StringDecoder.decode(new byte[0], 53), new TableInfo.Column(StringDecoder.decode(new byte[0], 84), StringDecoder.decode(new byte[0], 196), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[0], 138), new TableInfo.Column(StringDecoder.decode(new byte[0], 91), StringDecoder.decode(new byte[0], 124), true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                Set<TableInfo.Index> indices = new HashSet(0);
                TableInfo tableInfo = new TableInfo(StringDecoder.decode(new byte[0], 87), hashMap, hashSet, indices);
                TableInfo read = TableInfo.read(_db, StringDecoder.decode(new byte[0], 219));
                // A match means the schema is valid. Otherwise the invalid result's message joins
                // the expected and the found table descriptions so both appear in the failure.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], 156) + tableInfo + StringDecoder.decode(new byte[0], 27) + read);
            }
        }, StringDecoder.decode(new byte[0], 149), StringDecoder.decode(new byte[0], 131));
        Context context = Scenes.context;
        String str = Scenes.name;
        // Without a context no configuration can be built. A null name is passed on as is, and
        // SupportSQLiteOpenHelper treats a null name as an in-memory database.
        if (context != null) {
            return Scenes.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(roomOpenHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /** Room's clear-all deletes from the scene table, whose name is a hidden string here; as in AppDataBase_Impl, it is not offered. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so the tracker observes just the one table name
        // given.
        HashMap hashMap = new HashMap(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, viewTables, StringDecoder.decode(new byte[0], 209));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // ItemDao is listed with an empty list, meaning it requires no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(ItemDao.class, Collections.emptyList());
        return hashMap;
    }
}
