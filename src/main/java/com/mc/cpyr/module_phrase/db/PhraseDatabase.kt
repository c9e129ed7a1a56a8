/*
 * Declares a Room database with one DAO, opened lazily as one shared instance prebuilt from a
 * bundled asset.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import app.cache.dao2.ItemStore as ItemDao
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.strings.StringDecoder
import app.strings.StringDecoder as AppUtils

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): ItemDao

    companion object {
        /**
         * The builder runs on the first read of value; later reads reuse the same database.
         */
        val databaseLazy: Lazy<PhraseDatabase> = lazy {
            androidx.room.Room.databaseBuilder(
                AppComponentProvider.baseAppComponent.application().applicationContext,
                PhraseDatabase::class.java,
                StringDecoder.decode(byteArrayOf(), 159)
            ).apply {
                // The asset is copied only when no database file exists yet.
                createFromAsset(AppUtils.decode(byteArrayOf(), 163))
                allowMainThreadQueries()
                // On a version with no migration path, existing data is dropped instead of
                // migrated.
                fallbackToDestructiveMigration()
            }.build()
        }

        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 214)
        }
    }
}
