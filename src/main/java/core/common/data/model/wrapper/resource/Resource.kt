package core.common.data.model.wrapper.resource

/** The result of a load: its data, or the message of the failure (with any data kept). */
sealed class Resource<out T> {
    class Success<out T>(val data: T) : Resource<T>()

    class Failure<out T>(val message: String?, val data: T? = null) : Resource<T>()
}
