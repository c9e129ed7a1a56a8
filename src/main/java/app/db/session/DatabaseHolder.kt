/*
 * Lazily yields the DAO of the shared JunkDatabase, creating that instance on first access if
 * absent.
 */
package app.db.session

import com.vellafen.api.db.JunkDatabase

/**
 * DatabaseHolder 以懒加载方式持有从数据库实例获取的访问对象
 */
class DatabaseHolder {
    val database by lazy {
        // 在同步块内按需初始化数据库实例
        val init = JunkDatabase.Companion
        // The null check and initInstance run under one lock, so threads reaching here run them in
        // turn.
        val instance = synchronized(init) {
            if (JunkDatabase.instance == null) {
                init.initInstance()
            }
            JunkDatabase.instance!!
        }
        instance.dao()
    }
}
