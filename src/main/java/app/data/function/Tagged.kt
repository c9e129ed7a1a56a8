package app.data.function

/**
 * 标记接口 Tagged
 *
 * 这是一个没有方法的空接口（标记接口）。
 */
interface Tagged
