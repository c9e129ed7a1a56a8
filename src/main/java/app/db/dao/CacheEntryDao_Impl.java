/*
 * Implements TaskRepository on top of a Room database, mapping Message2 objects to and from table
 * rows. Writes go through three statement holders that the constructor builds once: an insertion
 * adapter, an update adapter, and a shared statement that takes two integer bounds. Each write
 * runs in its own transaction that commits only if the statement finishes without throwing. Each
 * read acquires a pooled query, binds the caller's arguments by position, runs it through
 * DBUtil.query, resolves eleven column indexes by name and turns each row into a Message2 through
 * its eleven-argument constructor. Every read closes its cursor and releases its query in a
 * finally block, so pooled objects are returned even when a column lookup throws.
 */
package app.db.dao;

import app.strings.StringDecoder;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.message.model.Message2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no state of its own beyond the database and the three reusable statement holders, so one
 * instance can serve every call made against the same RoomDatabase.
 */
public final class CacheEntryDao_Impl implements TaskRepository {
  /**
   * Database that every statement, query and transaction in this class runs against; the holders
   * below are bound to it at construction.
   */
  public final RoomDatabase __db;

  /**
   * Used within this class only by saveAll; the adapter compiles its insert statement from
   * createQuery and reuses it for each element it inserts.
   */
  public final EntityInsertionAdapter<Message2> __insertionAdapterOfMessage2;

  /**
   * Used within this class only by insertAll, which sums the rows-changed counts this adapter
   * reports for each message.
   */
  public final EntityDeletionOrUpdateAdapter<Message2> __updateAdapterOfMessage2;

  /**
   * Used within this class only by countBetween; one compiled statement is shared across calls
   * rather than recompiled each time.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only wires the holders to the database; createQuery is not called here but when each holder
   * compiles its statement.
   */
  public CacheEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage2 = new EntityInsertionAdapter<Message2>(__db) {
      @Override
      public String createQuery() {
        // The SQL returned here must contain eleven placeholders in the same order that bind fills
        // them below, or values land in the wrong columns.
        return StringDecoder.decode(new byte[]{}, 219);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Message2 entity) {
        statement.bindLong(1, entity.getMessageId());
        if (entity.getHead() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHead());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSessionId());
        }
        // These five values go straight to bindLong with no null check, so the getters have to
        // yield numeric values.
        statement.bindLong(7, entity.isRead());
        statement.bindLong(8, entity.getMsgTime());
        statement.bindLong(9, entity.getNotifyState());
        statement.bindLong(10, entity.getMinMsgTime());
        statement.bindLong(11, entity.getMaxMsgTime());
      }
    };
    // Update adapter over the same eleven values as the insertion adapter, plus one extra trailing
    // parameter.
    this.__updateAdapterOfMessage2 = new EntityDeletionOrUpdateAdapter<Message2>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 5);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Message2 entity) {
        statement.bindLong(1, entity.getMessageId());
        if (entity.getHead() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHead());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSessionId());
        }
        statement.bindLong(7, entity.isRead());
        statement.bindLong(8, entity.getMsgTime());
        statement.bindLong(9, entity.getNotifyState());
        statement.bindLong(10, entity.getMinMsgTime());
        statement.bindLong(11, entity.getMaxMsgTime());
        // messageId is bound a second time as the twelfth and last parameter, after the eleven
        // column values, so the update SQL has to carry twelve placeholders and receives the same
        // id in both places.
        statement.bindLong(12, entity.getMessageId());
      }
    };
    // A SharedSQLiteStatement hands out one cached compiled statement while it is free and
    // compiles a fresh one only when the cached one is still in use.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode(new byte[]{}, 122);
        // The text returned here is the SQL for this holder; countBetween binds two integer
        // parameters to it.
        return StringDecoder.decode(new byte[]{}, 232);
      }
    };
  }

  /**
   * Runs the update adapter over every message inside one transaction and returns the sum of rows
   * changed per message. For example, if the statement changes 1, 1 and 0 rows for three messages,
   * the result is 2.
   */
  @Override
  public int insertAll(Message2... messages) {
    // Both checks throw before any work is done; assertNotMainThread fails on the main thread
    // unless the database was built to allow main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Starting at 0 means an empty varargs array commits an empty transaction and returns 0.
      int _total = 0;
      _total +=__updateAdapterOfMessage2.handleMultiple(messages);
      // Reached only if handleMultiple returned normally; if it throws, endTransaction rolls back
      // updates already applied for earlier messages in this call.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds kind at position 1 and offset at position 2, and returns every row the query yields as a
   * new list, which is empty when no rows come back.
   */
  @Override
  public List<Message2> findPage(String kind, int offset) {
    StringDecoder.decode(new byte[]{}, 17);
    final String _sql = StringDecoder.decode(new byte[]{}, 73);
    // The pooled query is sized for two arguments, matching the two bindings below; it has to go
    // back through release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null kind is bound as SQL NULL because bindString would reject it.
    if (kind == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kind);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the cursor as returned rather than copying it, and the null cancellation
    // signal means the query cannot be cancelled once started.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a named column, and the finally block still
      // closes the cursor.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 150));
      final int _cursorIndexOfKind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 93));
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 153));
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 244));
      final int _cursorIndexOfRestUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 133));
      final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 82));
      final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 89));
      final int _cursorIndexOfActionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 187));
      final int _cursorIndexOfLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 244));
      final int _cursorIndexOfAdshow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 232));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 179));
      // getCount presizes the list; with zero rows the loop never runs and an empty list is
      // returned, never null.
      final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop
      // after the last row.
      while(_cursor.moveToNext()) {
        final Message2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKind;
        // Text columns are checked with isNull so a SQL NULL stays null in the Message2; the
        // numeric columns below are read without that check.
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRestUrl;
        if (_cursor.isNull(_cursorIndexOfRestUrl)) {
          _tmpRestUrl = null;
        } else {
          _tmpRestUrl = _cursor.getString(_cursorIndexOfRestUrl);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final long _tmpActionType;
        // Only this column is read as a long; the rest are read as int, matching the parameter
        // types of the Message2 constructor.
        _tmpActionType = _cursor.getLong(_cursorIndexOfActionType);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final int _tmpAdshow;
        _tmpAdshow = _cursor.getInt(_cursorIndexOfAdshow);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        // Arguments follow the order in which the column indexes were resolved, so reordering
        // either list swaps values between fields.
        _item = new Message2(_tmpId,_tmpKind,_tmpKey,_tmpUrl,_tmpRestUrl,_tmpCreateTime,_tmpSource,_tmpActionType,_tmpLocked,_tmpAdshow,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then release returns the query to the RoomSQLiteQuery pool,
      // after which _statement must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query with no arguments and builds a Message2 from the first row only, or returns null
   * when there are no rows.
   */
  @Override
  public Message2 findDefault() {
    StringDecoder.decode(new byte[]{}, 138);
    final String _sql = StringDecoder.decode(new byte[]{}, 168);
    // An argument count of 0 means nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 152));
      final int _cursorIndexOfKind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 38));
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 119));
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 246));
      final int _cursorIndexOfRestUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 184));
      final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 159));
      final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 159));
      final int _cursorIndexOfActionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 176));
      final int _cursorIndexOfLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 141));
      final int _cursorIndexOfAdshow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 129));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 37));
      final Message2 _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch; any rows
      // after the first are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRestUrl;
        if (_cursor.isNull(_cursorIndexOfRestUrl)) {
          _tmpRestUrl = null;
        } else {
          _tmpRestUrl = _cursor.getString(_cursorIndexOfRestUrl);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final long _tmpActionType;
        _tmpActionType = _cursor.getLong(_cursorIndexOfActionType);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final int _tmpAdshow;
        _tmpAdshow = _cursor.getInt(_cursorIndexOfAdshow);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        _result = new Message2(_tmpId,_tmpKind,_tmpKey,_tmpUrl,_tmpRestUrl,_tmpCreateTime,_tmpSource,_tmpActionType,_tmpLocked,_tmpAdshow,_tmpTime);
      } else {
        // Callers have to handle a null result here, unlike the list-returning methods, which
        // return an empty list.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds a single string argument at position 1 and maps every returned row into the list, the
   * same way findPage does.
   */
  @Override
  public List<Message2> findByKey(String kind) {
    StringDecoder.decode(new byte[]{}, 211);
    final String _sql = StringDecoder.decode(new byte[]{}, 103);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null kind is bound as SQL NULL rather than passed to bindString.
    if (kind == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kind);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 193));
      final int _cursorIndexOfKind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 160));
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 188));
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 163));
      final int _cursorIndexOfRestUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 3));
      final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 218));
      final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 54));
      final int _cursorIndexOfActionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 28));
      final int _cursorIndexOfLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 153));
      final int _cursorIndexOfAdshow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 69));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 47));
      // Stays empty rather than null when the query matches nothing.
      final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRestUrl;
        if (_cursor.isNull(_cursorIndexOfRestUrl)) {
          _tmpRestUrl = null;
        } else {
          _tmpRestUrl = _cursor.getString(_cursorIndexOfRestUrl);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final long _tmpActionType;
        _tmpActionType = _cursor.getLong(_cursorIndexOfActionType);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final int _tmpAdshow;
        _tmpAdshow = _cursor.getInt(_cursorIndexOfAdshow);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        _item = new Message2(_tmpId,_tmpKind,_tmpKey,_tmpUrl,_tmpRestUrl,_tmpCreateTime,_tmpSource,_tmpActionType,_tmpLocked,_tmpAdshow,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The int argument is widened by bindLong, so a type of 3 is bound as 3L; being a primitive, it
   * needs no null branch.
   */
  @Override
  public List<Message2> findByType(int type) {
    StringDecoder.decode(new byte[]{}, 86);
    final String _sql = StringDecoder.decode(new byte[]{}, 130);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Position 1 is the only placeholder, matching the argument count of 1 given to acquire.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 151));
      final int _cursorIndexOfKind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 12));
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 110));
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 153));
      final int _cursorIndexOfRestUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 105));
      final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 98));
      final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 169));
      final int _cursorIndexOfActionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 226));
      final int _cursorIndexOfLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 129));
      final int _cursorIndexOfAdshow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 116));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 178));
      final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRestUrl;
        if (_cursor.isNull(_cursorIndexOfRestUrl)) {
          _tmpRestUrl = null;
        } else {
          _tmpRestUrl = _cursor.getString(_cursorIndexOfRestUrl);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final long _tmpActionType;
        _tmpActionType = _cursor.getLong(_cursorIndexOfActionType);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final int _tmpAdshow;
        _tmpAdshow = _cursor.getInt(_cursorIndexOfAdshow);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        _item = new Message2(_tmpId,_tmpKind,_tmpKey,_tmpUrl,_tmpRestUrl,_tmpCreateTime,_tmpSource,_tmpActionType,_tmpLocked,_tmpAdshow,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same read-and-map path as findByKey, but with the caller's name as the single bound string.
   */
  @Override
  public List<Message2> findByName(String name) {
    StringDecoder.decode(new byte[]{}, 173);
    final String _sql = StringDecoder.decode(new byte[]{}, 134);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 210));
      final int _cursorIndexOfKind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 107));
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 215));
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 93));
      final int _cursorIndexOfRestUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 65));
      final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 194));
      final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 31));
      final int _cursorIndexOfActionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 251));
      final int _cursorIndexOfLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 218));
      final int _cursorIndexOfAdshow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 216));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 0));
      // Presized from the row count; an empty result yields an empty list.
      final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRestUrl;
        if (_cursor.isNull(_cursorIndexOfRestUrl)) {
          _tmpRestUrl = null;
        } else {
          _tmpRestUrl = _cursor.getString(_cursorIndexOfRestUrl);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final long _tmpActionType;
        _tmpActionType = _cursor.getLong(_cursorIndexOfActionType);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final int _tmpAdshow;
        _tmpAdshow = _cursor.getInt(_cursorIndexOfAdshow);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        _item = new Message2(_tmpId,_tmpKind,_tmpKey,_tmpUrl,_tmpRestUrl,_tmpCreateTime,_tmpSource,_tmpActionType,_tmpLocked,_tmpAdshow,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds in the order start, kind, end, so the placeholders in the SQL must appear in that order.
   * For example, findRange("a", 5, 9) binds 5 at position 1, "a" at position 2 and 9 at position
   * 3.
   */
  @Override
  public List<Message2> findRange(String kind, int start, int end) {
    StringDecoder.decode(new byte[]{}, 212);
    final String _sql = StringDecoder.decode(new byte[]{}, 226);
    // The pool query is sized for three arguments, one per binding below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    // A null kind is bound as SQL NULL at position 2, between the two numeric bounds.
    if (kind == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kind);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 230));
      final int _cursorIndexOfKind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 202));
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 97));
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 23));
      final int _cursorIndexOfRestUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 69));
      final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 125));
      final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 200));
      final int _cursorIndexOfActionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 221));
      final int _cursorIndexOfLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 42));
      final int _cursorIndexOfAdshow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 251));
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 109));
      // Empty when no rows fall in the queried range, never null.
      final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpRestUrl;
        if (_cursor.isNull(_cursorIndexOfRestUrl)) {
          _tmpRestUrl = null;
        } else {
          _tmpRestUrl = _cursor.getString(_cursorIndexOfRestUrl);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final long _tmpActionType;
        _tmpActionType = _cursor.getLong(_cursorIndexOfActionType);
        final int _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
        final int _tmpAdshow;
        _tmpAdshow = _cursor.getInt(_cursorIndexOfAdshow);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        _item = new Message2(_tmpId,_tmpKind,_tmpKey,_tmpUrl,_tmpRestUrl,_tmpCreateTime,_tmpSource,_tmpActionType,_tmpLocked,_tmpAdshow,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Executes the shared statement with end bound first and start second, and returns the number of
   * rows the statement changed, as reported by executeUpdateDelete. For example, start 10 and end
   * 20 bind 20 at position 1 and 10 at position 2.
   */
  @Override
  public int countBetween(int start, int end) {
    __db.assertNotSuspendingTransaction();
    // Takes the cached compiled statement if it is free, otherwise a new one; either way it must
    // be handed back through release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, end);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, start);
    // The main-thread check runs after binding but before the transaction opens, so a failure here
    // leaves no open transaction.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Skipped if executeUpdateDelete throws, in which case endTransaction rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, inside finally, so the cached statement becomes
      // reusable even when the execution failed.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Inserts every message inside one transaction and returns nothing; if any insert throws, the
   * rows inserted earlier in the same call are rolled back.
   */
  @Override
  public void saveAll(Message2... messages) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The adapter acquires its insert statement once, then binds and executes it for each
      // element of the array in order.
      __insertionAdapterOfMessage2.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, committing only when setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }
}
