/*
 * Opens a named on-disk cache and turns query rows into CacheRecord objects. The constructor keeps
 * the context and, when the name is non-empty, the cache name. getStore builds a
 * CacheDatabaseHelper from them on its first call, passing 2 as its third argument, wraps the
 * helper's database in a RecordStore with shared default settings, and keeps that store.
 * readRecords does not use the store: it maps each row of any Cursor it is given onto a new
 * record.
 */
package app.cache.db2;

import app.strings.StringDecoder;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.cache.db.CacheDatabaseHelper;
import app.cache.value.CacheRecord;
import app.store.core.RecordStore;
import app.store.core.StoreDefaults;
import ext.config.common.defaults.ConfigDefaults;
import ext.config.common.model.StepRewardConfig;
import app.reward.config.TurntableExtraConfig;
import lib.sql.core.Database;

public class DiskCache {
    public Context appContext;
    public String cacheName;
    public RecordStore store;

    static {
        // decoded value is not kept
        StringDecoder.decode(new byte[]{}, 75);
    }

    public DiskCache(Context appContext, String cacheName) {
        this.appContext = appContext;
        // TextUtils.isEmpty treats null and "" alike, and either leaves cacheName null, so a later
        // getStore passes null as the helper's name.
        if (TextUtils.isEmpty(cacheName)) {
            return;
        }
        this.cacheName = cacheName;
    }

    public final RecordStore getStore() {
        // The first call builds the store and later calls return that same instance, so the helper
        // is not rebuilt while the field stays set.
        if (this.store != null) {
            return this.store;
        }
        StoreDefaults.CacheType cacheType = StoreDefaults.cacheType;
        StepRewardConfig<Object, Object> converter = StoreDefaults.converter;
        Database cacheStore = new CacheDatabaseHelper(this.appContext, this.cacheName, 2).database;
        TurntableExtraConfig config = ConfigDefaults.turntableExtraConfig;
        this.store = new RecordStore(cacheStore, cacheType, config, converter);
        return this.store;
    }

    /**
     * Reads from the cursor's current position to its end, so a cursor still before its first row
     * yields one record per row in cursor order. An empty cursor gives an empty list. The cursor
     * is left open after its last row, and the caller still owns it.
     */
    public final List<CacheRecord> readRecords(Cursor cursor) {
        List<CacheRecord> records = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String key = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 152)));
            String title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 23)));
            String author = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 151)));
            String src = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 174)));
            String summary = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 37)));
            String cate = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 194)));
            String state = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 231)));
            // the city's index letter, which the side bar scrolls to
            String indexLetter = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 17)));
            // The src column fills path and the cate column fills source. cached is true only when
            // the state text equals the StringDecoder string, and a null state gives false.
            CacheRecord record = new CacheRecord();
            record.key = key;
            record.title = title;
            record.author = author;
            record.path = src;
            record.summary = summary;
            record.indexLetter = indexLetter;
            record.source = cate;
            record.cached = StringDecoder.decode(new byte[]{}, 244).equals(state);
            records.add(record);
        }
        return records;
    }
}
