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

import app.cache.dao2.EntryDao;
import app.cache.dao2.ItemStore;
import o0OOOO0O.ooOo0Oo0.OOO000O_2;
import o0OOOO0O.ooOo0Oo0.o0OOOO0O_2;
import o0OOOO0O.ooOo0Oo0.oO00OO.o0OO000o_2;
import o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo;
import o0OOOO0O.ooOo0Oo0.oo00O0OO;

public final class PhraseDatabase_Impl extends PhraseDatabase {
   public static final int ZERO = 0;
   public volatile ItemStore phraseDao;

   @Override
   public o0OOOO0O.o0o00O0.oO0oo0OO.oOOoooOo oooo0oOo(oo00O0OO config) {
      final OOO000O_2 _openCallback = new OOO000O_2(config, new OOO000O_2.oO0oo0OO(1) {
         @Override
         public void o0OO000o(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO db) {

         }

         @Override
         public void Oooo0OO(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO db) {
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 99));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 166));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 252));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 205));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 250));
            if (PhraseDatabase_Impl.this.o0O0Oo0 != null) {
               int count = PhraseDatabase_Impl.this.o0O0Oo0.size();

               // The callbacks have nothing to do here; each one is only checked for null.
               for(int index = 0; index < count; index++) {
                  Objects.requireNonNull(PhraseDatabase_Impl.this.o0O0Oo0.get(index));
               }
            }

         }

         @Override
         public void oO0oo0OO(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO db) {
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 173));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 178));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 163));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 182));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 254));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 35));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 227));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 141));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 199));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 114));
            db.o0O0Oo0(StringDecoder.decode(new byte[]{}, 215));
         }

         @Override
         public void o0oo0OoO(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO db) {
            androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void oOOoooOo(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO db) {
            if (PhraseDatabase_Impl.this.o0O0Oo0 != null) {
               int count = PhraseDatabase_Impl.this.o0O0Oo0.size();

               // The callbacks have nothing to do here; each one is only checked for null.
               for(int index = 0; index < count; index++) {
                  Objects.requireNonNull(PhraseDatabase_Impl.this.o0O0Oo0.get(index));
               }
            }

         }

         @Override
         public OOO000O_2.Oooo0OO ooOooO0(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO db) {
            HashMap columns = new HashMap(7);
            columns.put(StringDecoder.decode(new byte[]{}, 102), new oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 251), true, 1, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 109), new oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[]{}, 103), StringDecoder.decode(new byte[]{}, 224), true, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 88), new oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[]{}, 20), StringDecoder.decode(new byte[]{}, 17), true, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 165), new oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 161), true, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 19), new oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[]{}, 200), StringDecoder.decode(new byte[]{}, 48), true, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 90), new oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 42), true, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 253), new oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 50), false, 0, (String)null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(4);
            indices.add(new oooo0oOo.oooo0oOo_2(StringDecoder.decode(new byte[]{}, 199), false, Arrays.asList(new String[0])));
            indices.add(new oooo0oOo.oooo0oOo_2(StringDecoder.decode(new byte[]{}, 12), false, Arrays.asList(new String[0])));
            indices.add(new oooo0oOo.oooo0oOo_2(StringDecoder.decode(new byte[]{}, 4), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 152))));
            indices.add(new oooo0oOo.oooo0oOo_2(StringDecoder.decode(new byte[]{}, 59), false, Arrays.asList(new String[0])));
            oooo0oOo expectedTable = new oooo0oOo(StringDecoder.decode(new byte[]{}, 61), columns, foreignKeys, indices);
            oooo0oOo existingTable = oooo0oOo.oO0oo0OO(db, StringDecoder.decode(new byte[]{}, 193));
            if (!expectedTable.equals(existingTable)) {
               return new OOO000O_2.Oooo0OO(false, StringDecoder.decode(new byte[]{}, 167) + expectedTable + StringDecoder.decode(new byte[]{}, 246) + existingTable);
            } else {
               o0OO000o_2 firstView = new o0OO000o_2(StringDecoder.decode(new byte[]{}, 152), StringDecoder.decode(new byte[]{}, 194));
               o0OO000o_2 existingView = o0OO000o_2.oO0oo0OO(db, StringDecoder.decode(new byte[]{}, 122));
               if (!firstView.equals(existingView)) {
                  return new OOO000O_2.Oooo0OO(false, StringDecoder.decode(new byte[]{}, 95) + firstView + StringDecoder.decode(new byte[]{}, 154) + existingView);
               } else {
                  o0OO000o_2 secondView = new o0OO000o_2(StringDecoder.decode(new byte[]{}, 204), StringDecoder.decode(new byte[]{}, 157));
                  existingView = o0OO000o_2.oO0oo0OO(db, StringDecoder.decode(new byte[]{}, 134));
                  if (!secondView.equals(existingView)) {
                     return new OOO000O_2.Oooo0OO(false, StringDecoder.decode(new byte[]{}, 138) + secondView + StringDecoder.decode(new byte[]{}, 41) + existingView);
                  } else {
                     o0OO000o_2 thirdView = new o0OO000o_2(StringDecoder.decode(new byte[]{}, 177), StringDecoder.decode(new byte[]{}, 42));
                     existingView = o0OO000o_2.oO0oo0OO(db, StringDecoder.decode(new byte[]{}, 5));
                     if (!thirdView.equals(existingView)) {
                        return new OOO000O_2.Oooo0OO(false, StringDecoder.decode(new byte[]{}, 120) + thirdView + StringDecoder.decode(new byte[]{}, 186) + existingView);
                     } else {
                        o0OO000o_2 fourthView = new o0OO000o_2(StringDecoder.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 204));
                        existingView = o0OO000o_2.oO0oo0OO(db, StringDecoder.decode(new byte[]{}, 230));
                        if (!fourthView.equals(existingView)) {
                           return new OOO000O_2.Oooo0OO(false, StringDecoder.decode(new byte[]{}, 67) + fourthView + StringDecoder.decode(new byte[]{}, 20) + existingView);
                        } else {
                           return new OOO000O_2.Oooo0OO(true, (String)null);
                        }
                     }
                  }
               }
            }
         }

         @Override
         public void oooo0oOo(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO db) {
            PhraseDatabase_Impl.this.oO0oo0OO_4 = db;
            PhraseDatabase_Impl.this.oooooOO0(db);
            if (PhraseDatabase_Impl.this.o0O0Oo0 != null) {
               int count = PhraseDatabase_Impl.this.o0O0Oo0.size();

               for(int index = 0; index < count; index++) {
                  (PhraseDatabase_Impl.this.o0O0Oo0.get(index)).oO0oo0OO(db);
               }
            }

         }
      }, StringDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 236));
      Context context = config.Oooo0OO;
      String name = config.oOOoooOo;
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      } else {
         return config.oO0oo0OO.oO0oo0OO(new o0OOOO0O.o0o00O0.oO0oo0OO.oOOoooOo.Oooo0OO(context, name, _openCallback, false));
      }
   }

   @Override
   public o0OOOO0O_2 oOOoooOo() {
      HashMap _shadowTablesMap = new HashMap(0);
      HashMap _viewTables = new HashMap(4);
      HashSet _columnsPhraseEntry = new HashSet(1);
      _columnsPhraseEntry.add(StringDecoder.decode(new byte[]{}, 248));
      _viewTables.put(StringDecoder.decode(new byte[]{}, 161), _columnsPhraseEntry);
      HashSet _columnsSysEventEntry = new HashSet(1);
      _columnsSysEventEntry.add(StringDecoder.decode(new byte[]{}, 208));
      _viewTables.put(StringDecoder.decode(new byte[]{}, 171), _columnsSysEventEntry);
      HashSet _columnsTextCacheEntry = new HashSet(1);
      _columnsTextCacheEntry.add(StringDecoder.decode(new byte[]{}, 208));
      _viewTables.put(StringDecoder.decode(new byte[]{}, 55), _columnsTextCacheEntry);
      HashSet _columnsConfigCacheEntry = new HashSet(1);
      _columnsConfigCacheEntry.add(StringDecoder.decode(new byte[]{}, 77));
      _viewTables.put(StringDecoder.decode(new byte[]{}, 71), _columnsConfigCacheEntry);
      o0OOOO0O_2 _info = new o0OOOO0O_2(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 180));
      return _info;
   }

   @Override
   public Map<Class<?>, List<Class<?>>> o0OO000o() {
      HashMap _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(ItemStore.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public ItemStore phraseDao() {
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
