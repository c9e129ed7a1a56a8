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


import o0OOOO0O.ooOo0Oo0.OOO000O_2;
import o0OOOO0O.ooOo0Oo0.o0OOOO0O_2;
import o0OOOO0O.ooOo0Oo0.oo00O0OO;

public final class AppDataBase_Impl extends AppDataBase {
  public static final int VERSION;

  public volatile TaskRepository dao;

  @Override
  public o0OOOO0O_2 oOOoooOo() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o0OOOO0O_2(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[] {}, 85),StringDecoder.decode(new byte[] {}, 162),StringDecoder.decode(new byte[] {}, 222));
  }

  @Override
  public TaskRepository getDao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new CacheEntryDao_Impl(this);
        }
        return dao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> o0OO000o() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Tagged.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Callback.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public o0OOOO0O.o0o00O0.oO0oo0OO.oOOoooOo oooo0oOo(oo00O0OO _configuration) {
    final OOO000O_2 _openCallback = new OOO000O_2(_configuration, new OOO000O_2.oO0oo0OO(2) {
      @Override
      public void Oooo0OO(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO _db) {
        _db.o0O0Oo0(StringDecoder.decode(new byte[] {}, 201));
        _db.o0O0Oo0(StringDecoder.decode(new byte[] {}, 231));
        _db.o0O0Oo0(StringDecoder.decode(new byte[] {}, 109));
        RoomDatabase database = AppDataBase_Impl.this;
        int version = AppDataBase_Impl.VERSION;
        List<RoomDatabase.Oooo0OO> callbacks = database.o0O0Oo0;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDataBase_Impl.this.o0O0Oo0.get(_i));
          }
        }
      }

      @Override
      public void o0oo0OoO(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void oO0oo0OO(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO _db) {
        _db.o0O0Oo0(StringDecoder.decode(new byte[] {}, 219));
        _db.o0O0Oo0(StringDecoder.decode(new byte[] {}, 9));
        _db.o0O0Oo0(StringDecoder.decode(new byte[] {}, 231));
        _db.o0O0Oo0(StringDecoder.decode(new byte[] {}, 216));
        _db.o0O0Oo0(StringDecoder.decode(new byte[] {}, 233));
      }

      @Override
      public void oOOoooOo(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO _db) {
        RoomDatabase database = AppDataBase_Impl.this;
        int version = AppDataBase_Impl.VERSION;
        List<RoomDatabase.Oooo0OO> callbacks = database.o0O0Oo0;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDataBase_Impl.this.o0O0Oo0.get(_i));
          }
        }
      }

      // Compares each expected table layout with the one read from the database.
      @Override
      public OOO000O_2.Oooo0OO ooOooO0(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO _db) {
        final HashMap<String, o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO> _columnsCacheEntry = new HashMap<String, o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO>(11);
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 140), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 131), StringDecoder.decode(new byte[] {}, 209), true, 1, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 250), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 240), StringDecoder.decode(new byte[] {}, 234), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 233), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 54), StringDecoder.decode(new byte[] {}, 3), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 254), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 123), StringDecoder.decode(new byte[] {}, 106), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 50), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 241), StringDecoder.decode(new byte[] {}, 26), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 252), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 236), StringDecoder.decode(new byte[] {}, 230), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 15), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 53), StringDecoder.decode(new byte[] {}, 189), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 158), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 24), StringDecoder.decode(new byte[] {}, 131), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 174), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 152), StringDecoder.decode(new byte[] {}, 107), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 200), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 67), StringDecoder.decode(new byte[] {}, 248), true, 0, null, 1));
        _columnsCacheEntry.put(StringDecoder.decode(new byte[] {}, 241), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 37), StringDecoder.decode(new byte[] {}, 96), true, 0, null, 1));
        final HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.Oooo0OO> _foreignKeysCacheEntry = new HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.Oooo0OO>(0);
        final HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oooo0oOo_2> _indicesCacheEntry = new HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oooo0oOo_2>(0);
        final o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo _infoCacheEntry = new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo(StringDecoder.decode(new byte[] {}, 203), _columnsCacheEntry, _foreignKeysCacheEntry, _indicesCacheEntry);
        final o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo _existingCacheEntry = o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(_db, StringDecoder.decode(new byte[] {}, 62));
        if (! _infoCacheEntry.equals(_existingCacheEntry)) {
          return new OOO000O_2.Oooo0OO(false, StringDecoder.decode(new byte[] {}, 78) + _infoCacheEntry + StringDecoder.decode(new byte[] {}, 203) + _existingCacheEntry);
        }
        final HashMap<String, o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO> _columnsCacheEntry_1 = new HashMap<String, o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO>(6);
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 173), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 126), StringDecoder.decode(new byte[] {}, 42), true, 1, null, 1));
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 93), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 16), StringDecoder.decode(new byte[] {}, 15), false, 0, null, 1));
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 147), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 194), StringDecoder.decode(new byte[] {}, 60), false, 0, null, 1));
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 159), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 27), StringDecoder.decode(new byte[] {}, 162), false, 0, null, 1));
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 16), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 163), StringDecoder.decode(new byte[] {}, 120), true, 0, null, 1));
        _columnsCacheEntry_1.put(StringDecoder.decode(new byte[] {}, 147), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 106), StringDecoder.decode(new byte[] {}, 217), true, 0, null, 1));
        final HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.Oooo0OO> _foreignKeysCacheEntry_1 = new HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.Oooo0OO>(0);
        final HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oooo0oOo_2> _indicesCacheEntry_1 = new HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oooo0oOo_2>(0);
        final o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo _infoCacheEntry_1 = new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo(StringDecoder.decode(new byte[] {}, 9), _columnsCacheEntry_1, _foreignKeysCacheEntry_1, _indicesCacheEntry_1);
        final o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo _existingCacheEntry_1 = o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(_db, StringDecoder.decode(new byte[] {}, 225));
        if (! _infoCacheEntry_1.equals(_existingCacheEntry_1)) {
          return new OOO000O_2.Oooo0OO(false, StringDecoder.decode(new byte[] {}, 149) + _infoCacheEntry_1 + StringDecoder.decode(new byte[] {}, 48) + _existingCacheEntry_1);
        }
        final HashMap<String, o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO> _columnsCacheEntry_2 = new HashMap<String, o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO>(4);
        _columnsCacheEntry_2.put(StringDecoder.decode(new byte[] {}, 158), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 192), StringDecoder.decode(new byte[] {}, 236), true, 1, null, 1));
        _columnsCacheEntry_2.put(StringDecoder.decode(new byte[] {}, 111), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 182), StringDecoder.decode(new byte[] {}, 214), true, 0, null, 1));
        _columnsCacheEntry_2.put(StringDecoder.decode(new byte[] {}, 91), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 44), StringDecoder.decode(new byte[] {}, 85), true, 0, null, 1));
        _columnsCacheEntry_2.put(StringDecoder.decode(new byte[] {}, 26), new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(StringDecoder.decode(new byte[] {}, 35), StringDecoder.decode(new byte[] {}, 180), true, 0, null, 1));
        final HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.Oooo0OO> _foreignKeysCacheEntry_2 = new HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.Oooo0OO>(0);
        final HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oooo0oOo_2> _indicesCacheEntry_2 = new HashSet<o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oooo0oOo_2>(0);
        final o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo _infoCacheEntry_2 = new o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo(StringDecoder.decode(new byte[] {}, 73), _columnsCacheEntry_2, _foreignKeysCacheEntry_2, _indicesCacheEntry_2);
        final o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo _existingCacheEntry_2 = o0OOOO0O.ooOo0Oo0.oO00OO.oooo0oOo.oO0oo0OO(_db, StringDecoder.decode(new byte[] {}, 72));
        if (! _infoCacheEntry_2.equals(_existingCacheEntry_2)) {
          return new OOO000O_2.Oooo0OO(false, StringDecoder.decode(new byte[] {}, 23) + _infoCacheEntry_2 + StringDecoder.decode(new byte[] {}, 98) + _existingCacheEntry_2);
        }
        return new OOO000O_2.Oooo0OO(true, null);
      }

      @Override
      public void oooo0oOo(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO _db) {
        RoomDatabase database = AppDataBase_Impl.this;
        int version = AppDataBase_Impl.VERSION;
        database.oO0oo0OO_4 = _db;
        AppDataBase_Impl.this.oooooOO0(_db);
        List<RoomDatabase.Oooo0OO> callbacks = AppDataBase_Impl.this.o0O0Oo0;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.o0O0Oo0.get(_i).oO0oo0OO(_db);
          }
        }
      }

      @Override
      public void o0OO000o(o0OOOO0O.o0o00O0.oO0oo0OO.Oooo0OO _db) {
      }
    }, StringDecoder.decode(new byte[] {}, 158), StringDecoder.decode(new byte[] {}, 218));
    final Context _context = _configuration.Oooo0OO;
    final String _name = _configuration.oOOoooOo;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return _configuration.oO0oo0OO.oO0oo0OO(new o0OOOO0O.o0o00O0.oO0oo0OO.oOOoooOo.Oooo0OO(_context, _name, _openCallback, false));
  }

  static {
    VERSION = 0;
  }
}
