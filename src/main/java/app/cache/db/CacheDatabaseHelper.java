package app.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import lib.sql.core.Database;

/**
 * Opens the city picker's store file (its name is the caller's) at the given version. The tree
 * shows no schema for it, so creating and upgrading change nothing.
 */
public class CacheDatabaseHelper extends SQLiteOpenHelper {
    public final Database database;

    public CacheDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
        this.database = new Database(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
