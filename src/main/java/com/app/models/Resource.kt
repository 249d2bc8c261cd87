package com.app.models

/**
 * A value with its load status. On an error the message is the error text, or the response model
 * itself when a successful response gave no data (NetworkBoundResource).
 */
data class Resource<out T>(val status: Status, val data: T?, val message: Any?, val stale: Boolean = false) {
    companion object {
        fun <T> success(data: T?, stale: Boolean): Resource<T> {
            return Resource(Status.SUCCESS, data, null, stale)
        }

        fun <T> error(msg: Any?, data: T?): Resource<T> {
            // The error keeps any data passed in, so a screen can still show the last value.
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            // Loading can carry data to show while the request runs.
            return Resource(Status.LOADING, data, null)
        }
    }
}
