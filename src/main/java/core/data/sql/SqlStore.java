package core.data.sql;

import android.content.ContentValues;
import android.database.Cursor;

/** A store's SQL, as the city picker runs it: queries with their arguments, updates and inserts with a conflict rule. */
public interface SqlStore {
    Cursor query(String sql, String... args);

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs);

    long insert(String table, int conflictAlgorithm, ContentValues values);
}
