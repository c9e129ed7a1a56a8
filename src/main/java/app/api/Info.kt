/*
 * Exposes label, path and level properties whose getters each throw NullPointerException when
 * read.
 */
package app.api

/**
 * 占位实现：所有访问均抛出异常
 */
class Info {
    val label: String
        get() = throw NullPointerException()

    val path: String
        get() = throw NullPointerException()

    val level: Int
        get() = throw NullPointerException()
}
