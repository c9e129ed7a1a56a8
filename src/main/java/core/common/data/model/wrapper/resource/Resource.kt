package core.common.data.model.wrapper.resource

/** The result of a load: its data, or the message of the failure (with any data kept). */
sealed class Resource<out T> {
    abstract val data: T?

    /** True for a [Success]. */
    val isSuccess: Boolean
        get() = this is Success

    /** True for a [Failure]. */
    val isError: Boolean
        get() = this is Failure

    /** The message of a [Failure]; null for a [Success]. */
    val error: String?
        get() = (this as? Failure)?.message

    class Success<out T>(override val data: T) : Resource<T>()

    class Failure<out T>(val message: String?, override val data: T? = null) : Resource<T>()
}
