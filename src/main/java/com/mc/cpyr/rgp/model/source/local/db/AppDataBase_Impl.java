/*
 * Implements the Room database for AppDataBase. It hands out one shared DAO instance, created on
 * first use, and builds an open helper whose delegate creates, drops and checks the tables. When
 * the database opens, the delegate stores the connection, starts change tracking and notifies the
 * registered callbacks. The schema check compares three expected table layouts against the live
 * database and stops at the first mismatch. The helper is produced by the factory carried in the
 * configuration, so the SQLite backend is whatever that configuration supplies.
 */
package com.mc.cpyr.rgp.model.source.local.db;

import app.strings.StringDecoder;
import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.db.dao.Callback;
import app.db.dao.CacheEntryDao_Impl;
import app.data.function.Tagged;
import app.db.dao.TaskRepository;


import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Fills in the abstract hooks Room expects from a generated database class: invalidation tracking,
 * DAO access, type converters and the open helper.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Assigned only in the static initializer at the end of the class; the delegate methods read it
   * into locals.
   */
  public static final int VERSION;

  /**
   * Volatile so that the instance written inside the synchronized block in getDao is fully visible
   * to threads taking the unlocked fast path.
   */
  public volatile TaskRepository dao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker maps no shadow tables and no views and watches only the
    // three table names passed after them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[] {}, 85),StringDecoder.decode(new byte[] {}, 162),StringDecoder.decode(new byte[] {}, 222));
  }

  @Override
  public TaskRepository getDao() {
    // Fast path with no lock once the DAO exists; every later call returns this same instance.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads that both saw null still create only
        // one CacheEntryDao_Impl.
        if(dao == null) {
          dao = new CacheEntryDao_Impl(this);
        }
        return dao;
      }
    }
  }

  // Room requires it; the first commit has none and nothing in the app clears the database.
  @Override
  public void clearAllTables() {
    throw new UnsupportedOperationException();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each of the three classes maps to an empty list, which tells Room that none of them needs a
    // type converter supplied through the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Tagged.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Callback.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // Room compares the version passed to the delegate with the one stored in the file to choose
    // between creating, migrating or just opening. The two strings after the delegate are the
    // identity hashes Room records and checks on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this during destructive migration; the three statements run in this order,
        // and an exception from any of them stops the rest.
        _db.execSQL(StringDecoder.decode(new byte[] {}, 201));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 231));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 109));
        RoomDatabase database = AppDataBase_Impl.this;
        int version = AppDataBase_Impl.VERSION;
        List<RoomDatabase.Callback> callbacks = AppDataBase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            // Only verifies that each registered callback is non-null, throwing
            // NullPointerException for a null entry; no callback method is invoked here.
            Objects.requireNonNull(AppDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's utility drops its FTS content-sync triggers before any migration step runs
        // against the tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on first creation only; the five statements execute in sequence, and if one throws,
        // the later ones do not run.
        _db.execSQL(StringDecoder.decode(new byte[] {}, 219));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 9));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 231));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 216));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 233));
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        RoomDatabase database = AppDataBase_Impl.this;
        int version = AppDataBase_Impl.VERSION;
        List<RoomDatabase.Callback> callbacks = AppDataBase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Compares each expected table layout with the one read from the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 11 matches the eleven columns put below. Column arguments are name, type,
        // not-null, primary-key position, default and origin. Here true and 1 mark a not-null
        // column that is the first primary-key column; position 0 on the others means they are not
        // in the key.
        final HashMap<String, TableInfo.Column> _columnsCacheEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 140), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 131), StringDecoder.decode(new byte[] {}, 209), true, 1, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 250), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 240), StringDecoder.decode(new byte[] {}, 234), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 233), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 54), StringDecoder.decode(new byte[] {}, 3), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 254), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 123), StringDecoder.decode(new byte[] {}, 106), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 50), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 241), StringDecoder.decode(new byte[] {}, 26), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 252), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 236), StringDecoder.decode(new byte[] {}, 230), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 15), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 53), StringDecoder.decode(new byte[] {}, 189), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 158), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 24), StringDecoder.decode(new byte[] {}, 131), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 174), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 152), StringDecoder.decode(new byte[] {}, 107), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 200), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 67), StringDecoder.decode(new byte[] {}, 248), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 241), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 37), StringDecoder.decode(new byte[] {}, 96), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheEntry = new HashSet<TableInfo.Index>(0);
        // The expected layout has empty foreign-key and index sets, so a live table carrying
        // foreign keys will not compare equal.
        final TableInfo _infoCacheEntry = new TableInfo(StringDecoder.decode(new byte[] {}, 203), _columnsCacheEntry, _foreignKeysCacheEntry, _indicesCacheEntry);
        final TableInfo _existingCacheEntry = TableInfo.read(_db, StringDecoder.decode(new byte[] {}, 62));
        // A mismatch returns at once with a message built from the expected and found layouts, so
        // the later tables are not checked.
        if (! _infoCacheEntry.equals(_existingCacheEntry)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[] {}, 78) + _infoCacheEntry + StringDecoder.decode(new byte[] {}, 203) + _existingCacheEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsCacheEntry_1 = new HashMap<String, TableInfo.Column>(6);
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 173), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 126), StringDecoder.decode(new byte[] {}, 42), true, 1, null, 1));
        // Unlike the first table, this column and the next two pass false for not-null, so they
        // may hold NULL.
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 93), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 16), StringDecoder.decode(new byte[] {}, 15), false, 0, null, 1));
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 147), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 194), StringDecoder.decode(new byte[] {}, 60), false, 0, null, 1));
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 159), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 27), StringDecoder.decode(new byte[] {}, 162), false, 0, null, 1));
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 16), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 163), StringDecoder.decode(new byte[] {}, 120), true, 0, null, 1));
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 147), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 106), StringDecoder.decode(new byte[] {}, 217), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheEntry_1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheEntry_1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheEntry_1 = new TableInfo(StringDecoder.decode(new byte[] {}, 9), _columnsCacheEntry_1, _foreignKeysCacheEntry_1, _indicesCacheEntry_1);
        final TableInfo _existingCacheEntry_1 = TableInfo.read(_db, StringDecoder.decode(new byte[] {}, 225));
        if (! _infoCacheEntry_1.equals(_existingCacheEntry_1)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[] {}, 149) + _infoCacheEntry_1 + StringDecoder.decode(new byte[] {}, 48) + _existingCacheEntry_1);
        }
        // Capacity 4 matches the four columns of the third table; the first again is the single
        // not-null primary key.
        final HashMap<String, TableInfo.Column> _columnsCacheEntry_2 = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheEntry_2.put(StringDecoder.decode(new byte[] {}, 158), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 192), StringDecoder.decode(new byte[] {}, 236), true, 1, null, 1));
        _columnsCacheEntry_2.put(StringDecoder.decode(new byte[] {}, 111), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 182), StringDecoder.decode(new byte[] {}, 214), true, 0, null, 1));
        _columnsCacheEntry_2.put(StringDecoder.decode(new byte[] {}, 91), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 44), StringDecoder.decode(new byte[] {}, 85), true, 0, null, 1));
        _columnsCacheEntry_2.put(StringDecoder.decode(new byte[] {}, 26), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 35), StringDecoder.decode(new byte[] {}, 180), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheEntry_2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheEntry_2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheEntry_2 = new TableInfo(StringDecoder.decode(new byte[] {}, 73), _columnsCacheEntry_2, _foreignKeysCacheEntry_2, _indicesCacheEntry_2);
        final TableInfo _existingCacheEntry_2 = TableInfo.read(_db, StringDecoder.decode(new byte[] {}, 72));
        if (! _infoCacheEntry_2.equals(_existingCacheEntry_2)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[] {}, 23) + _infoCacheEntry_2 + StringDecoder.decode(new byte[] {}, 98) + _existingCacheEntry_2);
        }
        // Reached only when all three live tables equal their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        RoomDatabase database = AppDataBase_Impl.this;
        int version = AppDataBase_Impl.VERSION;
        // The connection is stored before the tracker is set up and before callbacks run, so both
        // see an open database.
        AppDataBase_Impl.this.mDatabase = _db;
        // Binds invalidation tracking to this connection so that writes to the watched tables can
        // be reported.
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> callbacks = AppDataBase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            // Each registered callback receives onOpen in list order; an exception from one stops
            // the callbacks after it.
            AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, StringDecoder.decode(new byte[] {}, 158), StringDecoder.decode(new byte[] {}, 218));
    final Context _context = _configuration.context;
    final String _name = _configuration.name;
    // A context is required to build the helper configuration. The name may be null, which
    // SupportSQLiteOpenHelper treats as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The open callback built above is attached to the helper configuration, so every create,
    // migrate and open of this file passes through the delegate.
    return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  static {
    // Runs once when the class loads, before any delegate method can read VERSION.
    VERSION = 0;
  }
}
