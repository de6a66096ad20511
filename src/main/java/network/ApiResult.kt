package network

/**
 * Outcome of a server call: the decoded body, or why there is none. Exception is a call that did
 * not get an answer (no connection, bad body); ServerException is an answer with an error status.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()

    sealed class Failure : ApiResult<Nothing>() {
        data class Exception(val value: Throwable) : Failure()

        data class ServerException(val value: String) : Failure()
    }
}
