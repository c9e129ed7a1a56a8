package com.mc.cpyr.rgp.model.source.local.db

import androidx.room.RoomDatabase
import app.db.dao.TaskRepository
import app.strings.StringDecoder

abstract class AppDataBase : RoomDatabase() {
    abstract fun getDao(): TaskRepository

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 85)
        }
    }
}
