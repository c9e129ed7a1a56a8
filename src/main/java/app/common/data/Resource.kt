package app.common.data

/**
 * The state of a load as pages show it: [status] is [LOADING], [SUCCESS] or [ERROR]; [data] is
 * what was loaded and [message] why it failed.
 */
class Resource<T>(val data: T?, val status: Int, val message: String? = null) {

    val errorMessage: String?
        get() = message

    fun isLoading(): Boolean = status == LOADING

    fun isSuccess(): Boolean = status == SUCCESS

    fun isError(): Boolean = status == ERROR

    companion object {
        const val SUCCESS = 0
        const val LOADING = 1
        const val ERROR = 2
    }
}
