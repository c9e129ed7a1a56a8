package lib.sql.core;

import android.database.sqlite.SQLiteOpenHelper;

/** The database a store runs on: the open helper of its file (the city picker's store, DiskCache). */
public class Database {
    public final SQLiteOpenHelper helper;

    public Database(SQLiteOpenHelper helper) {
        this.helper = helper;
    }
}
