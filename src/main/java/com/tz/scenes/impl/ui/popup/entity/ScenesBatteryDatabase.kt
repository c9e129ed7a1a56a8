package com.tz.scenes.impl.ui.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.dao.ItemDao
import o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO
import o0OOOO0O.oOoOo0OO.oOoOoO0O

abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun getDao(): ItemDao

    companion object {
        @JvmField
        var instance: ScenesBatteryDatabase? = null
        @JvmField
        val migration: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(oO0oo0OO.oO0oo0OO(byteArrayOf(), 124))
                database.execSQL(oOoOoO0O.oO0OoOO(byteArrayOf(), 131))
                database.execSQL(oOoOoO0O.oO0OoOO(byteArrayOf(), 191))
            }
        }
        // Builds a new database with the 1 -> 2 migration on every call.
        fun getInstance(context: Context): ScenesBatteryDatabase {
            return Room.databaseBuilder(context, ScenesBatteryDatabase::class.java, oOoOoO0O.oO0OoOO(byteArrayOf(), 160))
                .addMigrations(migration)
                .build()
        }
    }
}
