package app.global.model

/**
 * 类 文 件 : IntHolder
 */
class IntHolder(var value: Int)
