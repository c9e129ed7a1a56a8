package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.core.common.di.holder.AppComponentHolder
import app.data.dao.room.MediaFileProvider

/**
 * The cleanup database: the stored file entries of apps ([mediaFileDao]) that the junk loaders
 * scan. [app.db.session.DatabaseHolder] opens it once ([initInstance]) and hands it out ([dao]).
 */
abstract class JunkDatabase : RoomDatabase() {
    abstract fun mediaFileDao(): MediaFileProvider

    fun dao(): JunkDatabase = this

    companion object {
        @JvmField
        var instance: JunkDatabase? = null

        fun initInstance() {
            instance = Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.context(), JunkDatabase::class.java, "junk.db"
            ).build()
        }
    }
}
