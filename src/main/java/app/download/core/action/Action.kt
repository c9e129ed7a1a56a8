package app.download.core.action

/**
 * 操作接口
 */
interface Action {
    /**
     * 运行操作
     */
    fun run()
}
