/*
 * Reads cached item rows from a Room database through prepared SQLite queries and turns them into
 * ItemRecord objects or lists of strings. Every method runs the same sequence: acquire a pooled
 * RoomSQLiteQuery whose SQL text comes from StringDecoder, bind arguments by 1-based position,
 * assert the call is not inside a suspending transaction, run the query through DBUtil, read the
 * cursor, and in a finally block close the cursor and release the query. The record methods map
 * only the first row and return null when no row matches. The list methods collect column 0 of
 * every row. The only state the methods share is the database handle.
 */
package app.cache.dao2;

import app.strings.StringDecoder;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.core.feature.data.cache.model.ItemRecord;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Implements ItemStore by running one query per call. The class holds no cursors or queries
 * between calls, so it keeps no per-call state beyond the database reference.
 */
public final class EntryDao implements ItemStore {

    /**
     * The single handle used by every query method. Each method opens and closes its own cursor on
     * it.
     */
    public final RoomDatabase database;

    /**
     * Stores the handle as given, with no null check. A null database fails only on the first
     * query call, when assertNotSuspendingTransaction is invoked on it.
     */
    public EntryDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Looks up one record from two string arguments. It returns the first matching row as an
     * ItemRecord, or null if the query yields no rows.
     */
    @Override
    public ItemRecord openItem(String name, String content) {
        // The value of this decode call is not assigned or used. The SQL that actually runs comes
        // from the acquire call on the next line.
        StringDecoder.decode(new byte[]{}, 198);
        // The second argument to acquire, 2, is the number of bind slots. It must equal the count
        // of placeholders in the decoded SQL, or binding will target the wrong slots.
        final RoomSQLiteQuery findSet = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 35), 2);
        // SQLite bind positions start at 1, not 0. arg++ binds name to slot 1 and then leaves arg
        // at 2 for content.
        int arg = 1;
        findSet.bindString(arg++, name);
        findSet.bindString(arg, content);
        // Room throws here if the call is made from inside a suspending transaction, where
        // blocking cursor access is not allowed. The check must run before the query executes.
        database.assertNotSuspendingTransaction();
        // maybeCopy is false, so the cursor is used directly. The null argument means the query
        // cannot be cancelled.
        final Cursor resultCursor = DBUtil.query(database, findSet, false, null);
        // Everything that reads the cursor sits inside this try. A missing column or a read error
        // still reaches the finally block, which frees the cursor and the pooled query.
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when the result set lacks the
            // named column. All seven indices are resolved before any row is read, so a schema
            // mismatch fails even for an empty result.
            final int tmpIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 88));
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 215));
            final int providerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 116));
            final int contentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 247));
            final int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 49));
            final int creatorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 165));
            final int accountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 127));
            // Assigned exactly once in each branch below. Being final, the compiler enforces that
            // both paths set it.
            final ItemRecord _result;
            // Only the first row is mapped. If more than one row matches, the rest are ignored,
            // and their order depends on the SQL.
            if (resultCursor.moveToFirst()) {
                final long _tmpTmp;
                // The first constructor argument is a primitive long, so this column is read
                // without the null check that the string columns receive.
                _tmpTmp = resultCursor.getLong(tmpIndex);
                final String _tmpId;
                // Each string column is checked with isNull before it is read. A SQL NULL
                // therefore becomes a Java null in the record rather than passing through
                // getString.
                if (resultCursor.isNull(idIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = resultCursor.getString(idIndex);
                }
                final String _tmpProvider;
                if (resultCursor.isNull(providerIndex)) {
                    _tmpProvider = null;
                } else {
                    _tmpProvider = resultCursor.getString(providerIndex);
                }
                final String _tmpContent;
                if (resultCursor.isNull(contentIndex)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = resultCursor.getString(contentIndex);
                }
                final String _tmpKey;
                if (resultCursor.isNull(keyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = resultCursor.getString(keyIndex);
                }
                final String _tmpCreator;
                if (resultCursor.isNull(creatorIndex)) {
                    _tmpCreator = null;
                } else {
                    _tmpCreator = resultCursor.getString(creatorIndex);
                }
                final String _tmpAccount;
                if (resultCursor.isNull(accountIndex)) {
                    _tmpAccount = null;
                } else {
                    _tmpAccount = resultCursor.getString(accountIndex);
                }
                // The argument order must match ItemRecord's constructor: the long first, then the
                // six strings in the order their indices were resolved above.
                _result = new ItemRecord(_tmpTmp, _tmpId, _tmpProvider, _tmpContent, _tmpKey, _tmpCreator, _tmpAccount);
            } else {
                // No matching row yields null rather than an exception, so callers must handle a
                // null result.
                _result = null;
            }
            return _result;
        } finally {
            resultCursor.close();
            // Returns the query object to Room's pool. It must come after the cursor is closed,
            // and it must not be skipped, or the pooled statement is never reclaimed.
            findSet.release();
        }
    }

    /**
     * Returns column 0 of every row for a string and an int argument. Nothing is wrapped in
     * ItemRecord.
     */
    @Override
    public List<String> listNames(String filePath, int tmp) {
        StringDecoder.decode(new byte[]{}, 174);
        final RoomSQLiteQuery findSet = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 72), 2);
        int arg = 1;
        findSet.bindString(arg++, filePath);
        // The int is bound through bindLong, widening without loss. For example, 25 is bound as
        // 25L in slot 2.
        findSet.bindLong(arg, tmp);
        database.assertNotSuspendingTransaction();
        final Cursor resultCursor = DBUtil.query(database, findSet, false, null);
        try {
            // The list is presized to the cursor's row count. A query with no rows yields an empty
            // list, never null.
            final List<String> _result = new ArrayList<String>(resultCursor.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once, in
            // cursor order.
            while (resultCursor.moveToNext()) {
                final String _item;
                // Only column 0 is read, so the SQL must select the wanted value first. A NULL
                // cell is added as a null element rather than skipped, which keeps the list size
                // equal to the row count.
                if (resultCursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = resultCursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            resultCursor.close();
            findSet.release();
        }
    }

    /**
     * Despite its name, this method only reads. It runs a select bound to name and id and maps the
     * first row exactly as openItem does, returning null when nothing matches.
     */
    @Override
    public ItemRecord createItem(String name, String id) {
        StringDecoder.decode(new byte[]{}, 247);
        final RoomSQLiteQuery findSet = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 96), 2);
        int arg = 1;
        findSet.bindString(arg++, name);
        findSet.bindString(arg, id);
        database.assertNotSuspendingTransaction();
        // Same execution path as openItem. The SQL and column names come from different decode
        // arguments, so the result columns may differ.
        final Cursor resultCursor = DBUtil.query(database, findSet, false, null);
        try {
            final int tmpIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 125));
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 190));
            final int providerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 33));
            final int contentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 162));
            final int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 222));
            final int creatorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 177));
            final int accountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 11));
            final ItemRecord _result;
            if (resultCursor.moveToFirst()) {
                final long _tmpTmp;
                _tmpTmp = resultCursor.getLong(tmpIndex);
                final String _tmpId;
                if (resultCursor.isNull(idIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = resultCursor.getString(idIndex);
                }
                final String _tmpProvider;
                if (resultCursor.isNull(providerIndex)) {
                    _tmpProvider = null;
                } else {
                    _tmpProvider = resultCursor.getString(providerIndex);
                }
                final String _tmpContent;
                if (resultCursor.isNull(contentIndex)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = resultCursor.getString(contentIndex);
                }
                final String _tmpKey;
                if (resultCursor.isNull(keyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = resultCursor.getString(keyIndex);
                }
                final String _tmpCreator;
                if (resultCursor.isNull(creatorIndex)) {
                    _tmpCreator = null;
                } else {
                    _tmpCreator = resultCursor.getString(creatorIndex);
                }
                final String _tmpAccount;
                if (resultCursor.isNull(accountIndex)) {
                    _tmpAccount = null;
                } else {
                    _tmpAccount = resultCursor.getString(accountIndex);
                }
                // Built from the first row only; other rows are dropped.
                _result = new ItemRecord(_tmpTmp, _tmpId, _tmpProvider, _tmpContent, _tmpKey, _tmpCreator, _tmpAccount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            resultCursor.close();
            findSet.release();
        }
    }

    /**
     * Same shape as listNames, but it runs its own decoded SQL. The string binds to slot 1 and the
     * int to slot 2.
     */
    @Override
    public List<String> listEntries(String filePath, int tmp) {
        StringDecoder.decode(new byte[]{}, 3);
        final RoomSQLiteQuery findSet = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 199), 2);
        int arg = 1;
        findSet.bindString(arg++, filePath);
        findSet.bindLong(arg, tmp);
        database.assertNotSuspendingTransaction();
        final Cursor resultCursor = DBUtil.query(database, findSet, false, null);
        try {
            // The list is empty when there are no rows, and it may contain null elements for NULL
            // cells.
            final List<String> _result = new ArrayList<String>(resultCursor.getCount());
            while (resultCursor.moveToNext()) {
                final String _item;
                if (resultCursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = resultCursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            resultCursor.close();
            findSet.release();
        }
    }

    /**
     * Takes no arguments. It returns the first row of a parameterless query as an ItemRecord, or
     * null when the table yields nothing.
     */
    @Override
    public ItemRecord currentItem() {
        StringDecoder.decode(new byte[]{}, 166);
        // A bind count of 0 matches the absence of any bind calls below. Adding a placeholder to
        // the SQL would require raising this count and binding a value.
        final RoomSQLiteQuery findSet = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 196), 0);
        database.assertNotSuspendingTransaction();
        final Cursor resultCursor = DBUtil.query(database, findSet, false, null);
        try {
            // Column lookup still happens before moveToFirst. An empty result with the expected
            // columns returns null, but a missing column throws.
            final int tmpIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 196));
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 190));
            final int providerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 180));
            final int contentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 190));
            final int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 202));
            final int creatorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 145));
            final int accountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 68));
            final ItemRecord _result;
            if (resultCursor.moveToFirst()) {
                final long _tmpTmp;
                _tmpTmp = resultCursor.getLong(tmpIndex);
                final String _tmpId;
                if (resultCursor.isNull(idIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = resultCursor.getString(idIndex);
                }
                final String _tmpProvider;
                if (resultCursor.isNull(providerIndex)) {
                    _tmpProvider = null;
                } else {
                    _tmpProvider = resultCursor.getString(providerIndex);
                }
                final String _tmpContent;
                if (resultCursor.isNull(contentIndex)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = resultCursor.getString(contentIndex);
                }
                final String _tmpKey;
                if (resultCursor.isNull(keyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = resultCursor.getString(keyIndex);
                }
                final String _tmpCreator;
                if (resultCursor.isNull(creatorIndex)) {
                    _tmpCreator = null;
                } else {
                    _tmpCreator = resultCursor.getString(creatorIndex);
                }
                final String _tmpAccount;
                if (resultCursor.isNull(accountIndex)) {
                    _tmpAccount = null;
                } else {
                    _tmpAccount = resultCursor.getString(accountIndex);
                }
                // The field order is the same as in the other record methods, so ItemRecord's
                // constructor signature must stay in step with all of them.
                _result = new ItemRecord(_tmpTmp, _tmpId, _tmpProvider, _tmpContent, _tmpKey, _tmpCreator, _tmpAccount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            resultCursor.close();
            findSet.release();
        }
    }

    /**
     * Looks up one record keyed by id and fileHash, bound to slots 1 and 2 in that order. Swapping
     * the bind calls would silently query with reversed values.
     */
    @Override
    public ItemRecord lookupItem(String id, String fileHash) {
        StringDecoder.decode(new byte[]{}, 216);
        final RoomSQLiteQuery findSet = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 124), 2);
        int arg = 1;
        findSet.bindString(arg++, id);
        findSet.bindString(arg, fileHash);
        database.assertNotSuspendingTransaction();
        final Cursor resultCursor = DBUtil.query(database, findSet, false, null);
        try {
            // Each column name is resolved by position in the cursor's column list. Resolving by
            // name means the SQL's column order does not matter.
            final int tmpIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 91));
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 244));
            final int providerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 174));
            final int contentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 190));
            final int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 33));
            final int creatorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 163));
            final int accountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 199));
            final ItemRecord _result;
            // Zero rows give null; one or more rows give a record built from the first.
            if (resultCursor.moveToFirst()) {
                final long _tmpTmp;
                _tmpTmp = resultCursor.getLong(tmpIndex);
                final String _tmpId;
                if (resultCursor.isNull(idIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = resultCursor.getString(idIndex);
                }
                final String _tmpProvider;
                if (resultCursor.isNull(providerIndex)) {
                    _tmpProvider = null;
                } else {
                    _tmpProvider = resultCursor.getString(providerIndex);
                }
                final String _tmpContent;
                if (resultCursor.isNull(contentIndex)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = resultCursor.getString(contentIndex);
                }
                final String _tmpKey;
                if (resultCursor.isNull(keyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = resultCursor.getString(keyIndex);
                }
                final String _tmpCreator;
                if (resultCursor.isNull(creatorIndex)) {
                    _tmpCreator = null;
                } else {
                    _tmpCreator = resultCursor.getString(creatorIndex);
                }
                final String _tmpAccount;
                if (resultCursor.isNull(accountIndex)) {
                    _tmpAccount = null;
                } else {
                    _tmpAccount = resultCursor.getString(accountIndex);
                }
                _result = new ItemRecord(_tmpTmp, _tmpId, _tmpProvider, _tmpContent, _tmpKey, _tmpCreator, _tmpAccount);
            } else {
                _result = null;
            }
            // Returned before finally runs. The record already holds copies of the strings, so
            // closing the cursor afterwards does not affect it.
            return _result;
        } finally {
            resultCursor.close();
            findSet.release();
        }
    }

    /**
     * Collects column 0 from every row, with startFileHash in slot 1 and limit in slot 2. If the
     * SQL uses slot 2 as a LIMIT, the list holds at most that many entries.
     */
    @Override
    public List<String> listKeys(String startFileHash, int limit) {
        StringDecoder.decode(new byte[]{}, 237);
        final RoomSQLiteQuery findSet = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 138), 2);
        int arg = 1;
        findSet.bindString(arg++, startFileHash);
        // A negative limit is bound unchanged; its effect depends on how the SQL uses the value.
        findSet.bindLong(arg, limit);
        database.assertNotSuspendingTransaction();
        final Cursor resultCursor = DBUtil.query(database, findSet, false, null);
        try {
            // Presizing avoids regrowth while rows are copied. getCount may need to walk the full
            // result to produce the count.
            final List<String> _result = new ArrayList<String>(resultCursor.getCount());
            while (resultCursor.moveToNext()) {
                final String _item;
                if (resultCursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = resultCursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            resultCursor.close();
            findSet.release();
        }
    }

    /**
     * Returns the first row matching room_key and room_type as an ItemRecord, or null. The
     * parameter names are passed through unchanged as bind values.
     */
    @Override
    public ItemRecord findItem(String room_key, String room_type) {
        StringDecoder.decode(new byte[]{}, 90);
        final RoomSQLiteQuery findSet = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 135), 2);
        int arg = 1;
        findSet.bindString(arg++, room_key);
        findSet.bindString(arg, room_type);
        database.assertNotSuspendingTransaction();
        // The cursor opened here must be closed in the finally below, on every exit path.
        final Cursor resultCursor = DBUtil.query(database, findSet, false, null);
        try {
            final int tmpIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 121));
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 89));
            final int providerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 138));
            final int contentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 200));
            final int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 251));
            final int creatorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 128));
            final int accountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(resultCursor, StringDecoder.decode(new byte[]{}, 79));
            final ItemRecord _result;
            if (resultCursor.moveToFirst()) {
                final long _tmpTmp;
                _tmpTmp = resultCursor.getLong(tmpIndex);
                final String _tmpId;
                if (resultCursor.isNull(idIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = resultCursor.getString(idIndex);
                }
                final String _tmpProvider;
                if (resultCursor.isNull(providerIndex)) {
                    _tmpProvider = null;
                } else {
                    _tmpProvider = resultCursor.getString(providerIndex);
                }
                final String _tmpContent;
                if (resultCursor.isNull(contentIndex)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = resultCursor.getString(contentIndex);
                }
                final String _tmpKey;
                if (resultCursor.isNull(keyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = resultCursor.getString(keyIndex);
                }
                final String _tmpCreator;
                if (resultCursor.isNull(creatorIndex)) {
                    _tmpCreator = null;
                } else {
                    _tmpCreator = resultCursor.getString(creatorIndex);
                }
                final String _tmpAccount;
                if (resultCursor.isNull(accountIndex)) {
                    _tmpAccount = null;
                } else {
                    _tmpAccount = resultCursor.getString(accountIndex);
                }
                // Seven columns map to seven constructor arguments. A null in any string column
                // carries through as null.
                _result = new ItemRecord(_tmpTmp, _tmpId, _tmpProvider, _tmpContent, _tmpKey, _tmpCreator, _tmpAccount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            resultCursor.close();
            findSet.release();
        }
    }

    /**
     * Returns column 0 of every row. listData binds to slot 1 and minFileHash to slot 2 as a long.
     */
    @Override
    public List<String> listIds(String listData, int minFileHash) {
        StringDecoder.decode(new byte[]{}, 218);
        final RoomSQLiteQuery findSet = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 37), 2);
        int arg = 1;
        findSet.bindString(arg++, listData);
        findSet.bindLong(arg, minFileHash);
        database.assertNotSuspendingTransaction();
        final Cursor resultCursor = DBUtil.query(database, findSet, false, null);
        try {
            // Empty input rows give an empty list. NULL cells become null elements, so callers
            // iterating the list should expect nulls.
            final List<String> _result = new ArrayList<String>(resultCursor.getCount());
            while (resultCursor.moveToNext()) {
                final String _item;
                if (resultCursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = resultCursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor close and query release run even if building the list throws, for example
            // when getString fails on a column type.
            resultCursor.close();
            findSet.release();
        }
    }
}
