/*
 * Supplies the concrete Room database behind PhraseDatabase. It builds the SQLite open helper,
 * whose delegate creates, drops and validates the version 1 schema. It registers four views with
 * an invalidation tracker and hands out one lazily created ItemStore. Room calls createOpenHelper
 * and createInvalidationTracker while it sets the database up. The delegate's onOpen then stores
 * the opened handle in mDatabase and starts the tracker, after which clearAllTables and phraseDao
 * work against that handle. Every schema name and SQL text here comes from a StringDecoder.decode
 * call.
 */
package com.mc.cpyr.module_phrase.db;

import app.strings.StringDecoder;
import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.cache.dao2.EntryDao;
import app.cache.dao2.ItemStore;

public final class PhraseDatabase_Impl extends PhraseDatabase {
   public static final int ZERO = 0;
   /**
    * Volatile, so the unlocked first read in phraseDao sees an instance fully published by another
    * thread's locked write; it stays null until phraseDao first runs.
    */
   public volatile ItemStore phraseDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The delegate is built for schema version 1, which Room compares with the version stored in
      // the file to choose between creating, migrating or validating. The two decoded strings
      // passed after the delegate are the identity hash and legacy hash that Room checks on open.
      final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {

         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Five decoded statements run in this fixed order; Room uses this path for destructive
            // migration, and createAllTables is what rebuilds the schema afterwards.
            db.execSQL(StringDecoder.decode(new byte[]{}, 99));
            db.execSQL(StringDecoder.decode(new byte[]{}, 166));
            db.execSQL(StringDecoder.decode(new byte[]{}, 252));
            db.execSQL(StringDecoder.decode(new byte[]{}, 205));
            db.execSQL(StringDecoder.decode(new byte[]{}, 250));
            // The null check lets the loop be skipped when there is no callback list at all.
            if (PhraseDatabase_Impl.this.mCallbacks != null) {
               int count = PhraseDatabase_Impl.this.mCallbacks.size();

               // The callbacks have nothing to do here; each one is only checked for null.
               for(int index = 0; index < count; index++) {
                  Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(index));
               }
            }

         }

         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // Eleven decoded statements run in this order, on a fresh file or after dropAllTables
            // has cleared the old schema.
            db.execSQL(StringDecoder.decode(new byte[]{}, 173));
            db.execSQL(StringDecoder.decode(new byte[]{}, 178));
            db.execSQL(StringDecoder.decode(new byte[]{}, 163));
            db.execSQL(StringDecoder.decode(new byte[]{}, 182));
            db.execSQL(StringDecoder.decode(new byte[]{}, 254));
            db.execSQL(StringDecoder.decode(new byte[]{}, 35));
            db.execSQL(StringDecoder.decode(new byte[]{}, 227));
            db.execSQL(StringDecoder.decode(new byte[]{}, 141));
            db.execSQL(StringDecoder.decode(new byte[]{}, 199));
            db.execSQL(StringDecoder.decode(new byte[]{}, 114));
            db.execSQL(StringDecoder.decode(new byte[]{}, 215));
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes Room's FTS content-sync triggers before any migration step runs;
            // onPostMigrate adds nothing back.
            androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            if (PhraseDatabase_Impl.this.mCallbacks != null) {
               int count = PhraseDatabase_Impl.this.mCallbacks.size();

               // The callbacks have nothing to do here; each one is only checked for null.
               for(int index = 0; index < count; index++) {
                  Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(index));
               }
            }

         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // There are seven expected columns, each given a name, an affinity type, a not-null
            // flag, a primary-key position (1 for the first column, 0 for the rest), no default
            // and a created-from flag of 1; only the last column is nullable.
            HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(7);
            columns.put(StringDecoder.decode(new byte[]{}, 102), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 251), true, 1, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 109), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 103), StringDecoder.decode(new byte[]{}, 224), true, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 88), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 20), StringDecoder.decode(new byte[]{}, 17), true, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 165), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 161), true, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 19), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 200), StringDecoder.decode(new byte[]{}, 48), true, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 90), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 42), true, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 253), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 50), false, 0, (String)null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
            // There are four non-unique indices, and only the third of them lists a column.
            HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(4);
            indices.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 199), false, Arrays.asList(new String[0])));
            indices.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 12), false, Arrays.asList(new String[0])));
            indices.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 4), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 152))));
            indices.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 59), false, Arrays.asList(new String[0])));
            // The expected table built above is compared with what TableInfo.read finds in the
            // file. On a mismatch the message joins decoded text with both descriptions, so Room's
            // error shows the difference.
            TableInfo expectedTable = new TableInfo(StringDecoder.decode(new byte[]{}, 61), columns, foreignKeys, indices);
            TableInfo existingTable = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 193));
            if (!expectedTable.equals(existingTable)) {
               return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 167) + expectedTable + StringDecoder.decode(new byte[]{}, 246) + existingTable);
            } else {
               // Each view is matched on its name and defining SQL against ViewInfo.read. The four
               // views are checked in a fixed chain, so the first mismatch ends validation and
               // later views are never read.
               ViewInfo firstView = new ViewInfo(StringDecoder.decode(new byte[]{}, 152), StringDecoder.decode(new byte[]{}, 194));
               ViewInfo existingView = ViewInfo.read(db, StringDecoder.decode(new byte[]{}, 122));
               if (!firstView.equals(existingView)) {
                  return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 95) + firstView + StringDecoder.decode(new byte[]{}, 154) + existingView);
               } else {
                  ViewInfo secondView = new ViewInfo(StringDecoder.decode(new byte[]{}, 204), StringDecoder.decode(new byte[]{}, 157));
                  existingView = ViewInfo.read(db, StringDecoder.decode(new byte[]{}, 134));
                  if (!secondView.equals(existingView)) {
                     return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 138) + secondView + StringDecoder.decode(new byte[]{}, 41) + existingView);
                  } else {
                     ViewInfo thirdView = new ViewInfo(StringDecoder.decode(new byte[]{}, 177), StringDecoder.decode(new byte[]{}, 42));
                     existingView = ViewInfo.read(db, StringDecoder.decode(new byte[]{}, 5));
                     if (!thirdView.equals(existingView)) {
                        return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 120) + thirdView + StringDecoder.decode(new byte[]{}, 186) + existingView);
                     } else {
                        ViewInfo fourthView = new ViewInfo(StringDecoder.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 204));
                        existingView = ViewInfo.read(db, StringDecoder.decode(new byte[]{}, 230));
                        if (!fourthView.equals(existingView)) {
                           return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 67) + fourthView + StringDecoder.decode(new byte[]{}, 20) + existingView);
                        } else {
                           // The result is valid only when the table and all four views matched,
                           // so no message is needed.
                           return new RoomOpenHelper.ValidationResult(true, (String)null);
                        }
                     }
                  }
               }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // mDatabase must be set before the tracker is initialised on this same handle, so that
            // registered callbacks receive an opened database that is already being tracked.
            PhraseDatabase_Impl.this.mDatabase = db;
            PhraseDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (PhraseDatabase_Impl.this.mCallbacks != null) {
               int count = PhraseDatabase_Impl.this.mCallbacks.size();

               for(int index = 0; index < count; index++) {
                  (PhraseDatabase_Impl.this.mCallbacks.get(index)).onOpen(db);
               }
            }

         }
      }, StringDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 236));
      // A missing context is rejected here, before the factory is called; a null name is passed
      // through unchanged, which for SupportSQLiteOpenHelper means an in-memory database.
      Context context = config.context;
      String name = config.name;
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      } else {
         // The configuration carries the name, the open callback built above, and
         // noBackupDirectory(false); the factory from the Room configuration decides which
         // concrete helper is created.
         return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).noBackupDirectory(false).build());
      }
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // There are no FTS shadow tables, so the map is empty. Each of the four views is mapped to
      // the one table it reads, so a change to that table also invalidates observers of the view;
      // the second and third views use the same decoded table entry.
      HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
      HashSet<String> _columnsPhraseEntry = new HashSet<String>(1);
      _columnsPhraseEntry.add(StringDecoder.decode(new byte[]{}, 248));
      _viewTables.put(StringDecoder.decode(new byte[]{}, 161), _columnsPhraseEntry);
      HashSet<String> _columnsSysEventEntry = new HashSet<String>(1);
      _columnsSysEventEntry.add(StringDecoder.decode(new byte[]{}, 208));
      _viewTables.put(StringDecoder.decode(new byte[]{}, 171), _columnsSysEventEntry);
      HashSet<String> _columnsTextCacheEntry = new HashSet<String>(1);
      _columnsTextCacheEntry.add(StringDecoder.decode(new byte[]{}, 208));
      _viewTables.put(StringDecoder.decode(new byte[]{}, 55), _columnsTextCacheEntry);
      HashSet<String> _columnsConfigCacheEntry = new HashSet<String>(1);
      _columnsConfigCacheEntry.add(StringDecoder.decode(new byte[]{}, 77));
      _viewTables.put(StringDecoder.decode(new byte[]{}, 71), _columnsConfigCacheEntry);
      // The single tracked table is given by the same decoded string that clearAllTables deletes
      // from.
      InvalidationTracker _info = new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 180));
      return _info;
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // ItemStore needs no type converters, so its list is empty.
      _typeConvertersMap.put(ItemStore.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public void clearAllTables() {
      // This throws if called on the main thread (unless the builder allowed main-thread queries),
      // because the delete, checkpoint and VACUUM below are slow writes.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // Using the database's own transaction methods keeps the invalidation tracker informed
         // that the table changed.
         super.beginTransaction();
         // The one table, under the name the invalidation tracker is given.
         _db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, 180) + "`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Once the transaction ends, a full WAL checkpoint writes the deletion into the main
         // file. VACUUM then shrinks the file, but only outside a transaction, since SQLite
         // refuses VACUUM inside one. For example, if the caller holds an outer transaction,
         // endTransaction only closes the nested level and VACUUM is skipped.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public ItemStore phraseDao() {
      // The unlocked read serves every call after the first; inside the lock the null test is
      // repeated, so two racing threads still create only one EntryDao, and all callers share it.
      if (this.phraseDao != null) {
         return this.phraseDao;
      }
      synchronized (this) {
         if (this.phraseDao == null) {
            this.phraseDao = new EntryDao(this);
         }
         return this.phraseDao;
      }
   }
}
