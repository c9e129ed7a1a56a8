package app.ui.recycler.callback

interface LoadCallback {
    /**
     * 加载开始的提示
     */
    fun onStart()

    /**
     * 加载结束
     */
    fun onFinish()

    /**
     * 加载失败，或者发生错误
     *
     * @param errorMsg 错误的原因
     */
    fun onError(errorMsg: String?)
}
