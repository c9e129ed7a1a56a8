/*
 * Stores and reads Stamp rows through a Room database behind the ItemDao interface. Insert, delete
 * and delete-all each run as a suspending call through CoroutinesRoom.execute inside one
 * transaction, and the two list reads map each cursor row to a Stamp. The three statement holders
 * are built once in the constructor and shared by every call. Every SQL text and column name comes
 * from StringDecoder, and countSince forwards to StampCounter.
 */
package app.cache.dao;

import app.strings.StringDecoder;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method returns whatever CoroutinesRoom.execute returns, so a caller gets its result by
 * resuming through the continuation it passed in.
 */
public final class CacheEntryDaoImpl implements ItemDao {
  public final RoomDatabase database;

  /**
   * Binds 1-based positions in the order tag, timestamp, sequence, so that order must match the
   * placeholders in its statement text.
   */
  public final EntityInsertionAdapter<Stamp> insertionAdapter;

  /**
   * Matches an entity by tag alone: timestamp and sequence are never bound for a delete.
   */
  public final EntityDeletionOrUpdateAdapter<Stamp> deletionAdapter;

  /**
   * A single statement shared across calls, so each use pairs acquire with release.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public CacheEntryDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Stamp>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 216);
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final Stamp value) {
        // Tag is nullable, and binding NULL here avoids the NullPointerException that unboxing a
        // null tag would throw.
        if (value.tag == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tag);
        }
        // Timestamp and sequence have no null branch and go straight to positions 2 and 3.
        stmt.bindLong(2, value.timestamp);
        stmt.bindLong(3, value.sequence);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Stamp>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 215);
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final Stamp value) {
        if (value.tag == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tag);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        StringDecoder.decode(new byte[]{}, 72);
        return StringDecoder.decode(new byte[]{}, 54);
      }
    };
  }

  @Override
  public Object insert(final Stamp[] entries,
      final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable on its transaction executor rather than the calling
    // thread.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          insertionAdapter.insert(entries);
          // The success mark must come before endTransaction. If insert throws first, the finally
          // block rolls back, and none of the array's entries are kept.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Stamp[] entries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // Runs the delete once per array entry within this one transaction and discards the
          // affected-row count.
          deletionAdapter.handleMultiple(entries);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction, so both exit paths below must release
        // it.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
        } catch (Throwable e) {
          database.endTransaction();
          deleteAllStatement.release(stmt);
          throw e;
        }
        database.endTransaction();
        // Unlock the shared statement if it is the cached one
        deleteAllStatement.release(stmt);
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<Stamp>> continuation) {
    StringDecoder.decode(new byte[]{}, 206);
    final String sql = StringDecoder.decode(new byte[]{}, 70);
    // Zero bind arguments. The pooled query object goes back to the pool in the finally block of
    // call.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal cancellationSignal = new CancellationSignal();
    // Passing false runs the read outside a transaction. The signal lets coroutine cancellation
    // reach the query.
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Stamp>>() {
      @Override
      public List<Stamp> call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement,
            false, null);
        try {
          // Columns are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException instead of reading a wrong index.
          final int cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 24));
          final int cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 80));
          final int cursorIndexOfSequence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 94));
          // The list is pre-sized to the row count, so an empty table yields an empty list, never
          // null.
          final List<Stamp> result = new ArrayList<Stamp>(cursor.getCount());
          while (cursor.moveToNext()) {
            final Stamp _item;
            final long _tmpTimestamp;
            _tmpTimestamp = cursor.getLong(cursorIndexOfTimestamp);
            final int _tmpSequence;
            _tmpSequence = cursor.getInt(cursorIndexOfSequence);
            _item = new Stamp(_tmpTimestamp,_tmpSequence);
            final int _tmpTag;
            // getInt returns 0 for NULL, so without this check a null tag would read back as tag
            // 0.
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
          // The cursor closes and the query is released even when mapping throws.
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
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    // ts fills the single placeholder, counted from 1.
    statement.bindLong(1, ts);
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Stamp>>() {
      @Override
      public List<Stamp> call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement,
            false, null);
        try {
          // Column lookup and row mapping follow getAll step for step, so a change to Stamp's
          // columns has to be made in both.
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

  /**
   * The stamps of scene mode [mode] (their sequence) stamped from [since] to [until], counted over
   * the rows of the since-query above ({@link StampCounter}): the tree has no query of its own for it.
   */
  @Override
  public Object countSince(final int mode, final long since, final long until,
      final Continuation<? super Integer> continuation) {
    // Passes this DAO and the caller's continuation on, so the count suspends within the same
    // coroutine.
    return StampCounter.INSTANCE.countSince(this, mode, since, until, continuation);
  }
}
