package app.cache.dao;

import app.strings.StringDecoder;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o0OOOO0O.ooOo0Oo0.o00oOO;
import o0OOOO0O.ooOo0Oo0.oO0OoOO0;
import o0OOOO0O.ooOo0Oo0.oOoOo0OO_2;
import o0OOOO0O.ooOo0Oo0.oOoOoO0O;
import o0OOOO0O.ooOo0Oo0.ooO000o0_2;
import ooO000o0.Unit;
import ooO000o0.oooooOO0.Continuation;

public final class CacheEntryDaoImpl implements ItemDao {
  public final RoomDatabase database;

  public final o00oOO<Stamp> insertionAdapter;

  public final oOoOoO0O<Stamp> deletionAdapter;

  public final ooO000o0_2 deleteAllStatement;

  public CacheEntryDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new o00oOO<Stamp>(database) {
      @Override
      public String oOOoooOo() {
        return StringDecoder.decode(new byte[]{}, 216);
      }

      @Override
      public void o0OO000o(final o0OOOO0O.o0o00O0.oO0oo0OO.o0oo0OoO stmt,
          final Stamp value) {
        if (value.tag == null) {
          stmt.oOo00OOO(1);
        } else {
          stmt.o0O0o0O(1, value.tag);
        }
        stmt.o0O0o0O(2, value.timestamp);
        stmt.o0O0o0O(3, value.sequence);
      }
    };
    this.deletionAdapter = new oOoOoO0O<Stamp>(database) {
      @Override
      public String oOOoooOo() {
        return StringDecoder.decode(new byte[]{}, 215);
      }

      @Override
      public void o0OO000o(final o0OOOO0O.o0o00O0.oO0oo0OO.o0oo0OoO stmt,
          final Stamp value) {
        if (value.tag == null) {
          stmt.oOo00OOO(1);
        } else {
          stmt.o0O0o0O(1, value.tag);
        }
      }
    };
    this.deleteAllStatement = new ooO000o0_2(database) {
      @Override
      public String oOOoooOo() {
        StringDecoder.decode(new byte[]{}, 72);
        return StringDecoder.decode(new byte[]{}, 54);
      }
    };
  }

  @Override
  public Object insert(final Stamp[] entries,
      final Continuation<? super Unit> continuation) {
    return oO0OoOO0.Oooo0OO(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.oO0oo0OO();
        database.ooOooO0();
        try {
          insertionAdapter.insert(entries);
          database.oo00O0OO();
          return Unit.oO0oo0OO;
        } finally {
          database.o0O0Oo0();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Stamp[] entries,
      final Continuation<? super Unit> continuation) {
    return oO0OoOO0.Oooo0OO(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.oO0oo0OO();
        database.ooOooO0();
        try {
          deletionAdapter.ooOooO0(entries);
          database.oo00O0OO();
          return Unit.oO0oo0OO;
        } finally {
          database.o0O0Oo0();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return oO0OoOO0.Oooo0OO(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final o0OOOO0O.o0o00O0.oO0oo0OO.o0oo0OoO stmt = deleteAllStatement.oO0oo0OO();
        database.oO0oo0OO();
        database.ooOooO0();
        try {
          stmt.Oooo000();
          database.oo00O0OO();
        } catch (Throwable e) {
          database.o0O0Oo0();
          deleteAllStatement.oooo0oOo(stmt);
          throw e;
        }
        database.o0O0Oo0();
        // Unlock the shared statement if it is the cached one
        if (stmt == deleteAllStatement.oOOoooOo) {
          deleteAllStatement.oO0oo0OO_4.set(false);
        }
        return Unit.oO0oo0OO;
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<Stamp>> continuation) {
    StringDecoder.decode(new byte[]{}, 206);
    final String sql = StringDecoder.decode(new byte[]{}, 70);
    final oOoOo0OO_2 statement = oOoOo0OO_2.ooOooO0(sql, 0);
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return oO0OoOO0.oO0oo0OO(database, false, cancellationSignal, new Callable<List<Stamp>>() {
      @Override
      public List<Stamp> call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement,
            false, null);
        try {
          final int cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 24));
          final int cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 80));
          final int cursorIndexOfSequence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 94));
          final List<Stamp> result = new ArrayList<Stamp>(cursor.getCount());
          while (cursor.moveToNext()) {
            final Stamp _item;
            final long _tmpTimestamp;
            _tmpTimestamp = cursor.getLong(cursorIndexOfTimestamp);
            final int _tmpSequence;
            _tmpSequence = cursor.getInt(cursorIndexOfSequence);
            _item = new Stamp(_tmpTimestamp,_tmpSequence);
            final int _tmpTag;
            if (cursor.isNull(cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _tmpTag = cursor.getInt(cursorIndexOfTag);
              _item.tag = _tmpTag;
            }
            result.add(_item);
          }
          return result;
        } finally {
          cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSince(final long ts,
      final Continuation<? super List<Stamp>> continuation) {
    StringDecoder.decode(new byte[]{}, 58);
    final String sql = StringDecoder.decode(new byte[]{}, 121);
    final oOoOo0OO_2 statement = oOoOo0OO_2.ooOooO0(sql, 1);
    statement.o0O0o0O(1, ts);
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return oO0OoOO0.oO0oo0OO(database, false, cancellationSignal, new Callable<List<Stamp>>() {
      @Override
      public List<Stamp> call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement,
            false, null);
        try {
          final int cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 66));
          final int cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 68));
          final int cursorIndexOfSequence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 163));
          final List<Stamp> result = new ArrayList<Stamp>(cursor.getCount());
          while (cursor.moveToNext()) {
            final Stamp _item;
            final long _tmpTimestamp;
            _tmpTimestamp = cursor.getLong(cursorIndexOfTimestamp);
            final int _tmpSequence;
            _tmpSequence = cursor.getInt(cursorIndexOfSequence);
            _item = new Stamp(_tmpTimestamp,_tmpSequence);
            final int _tmpTag;
            if (cursor.isNull(cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _tmpTag = cursor.getInt(cursorIndexOfTag);
              _item.tag = _tmpTag;
            }
            result.add(_item);
          }
          return result;
        } finally {
          cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }
}
