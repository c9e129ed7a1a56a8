/*
 * Defines a Room database with one DAO, a version 1 to 2 migration, and a factory that opens it
 * under a decoded file name with that migration registered.
 */
package com.tz.scenes.impl.ui.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.dao.ItemDao
import app.strings.StringDecoder as oO0oo0OO
import app.strings.StringDecoder as oOoOoO0O

abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun getDao(): ItemDao

    companion object {
        @JvmField
        var instance: ScenesBatteryDatabase? = null
        @JvmField
        val migration: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(oO0oo0OO.decode(byteArrayOf(), 124))
                database.execSQL(oOoOoO0O.decode(byteArrayOf(), 131))
                database.execSQL(oOoOoO0O.decode(byteArrayOf(), 191))
            }
        }
        // Builds a new database with the 1 -> 2 migration on every call.
        fun getInstance(context: Context): ScenesBatteryDatabase {
            return Room.databaseBuilder(context, ScenesBatteryDatabase::class.java, oOoOoO0O.decode(byteArrayOf(), 160))
                .addMigrations(migration)
                .build()
        }
    }
}
