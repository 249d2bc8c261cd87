package app.util

import androidx.lifecycle.LiveData

/**
 * A live data that is initiated with null value.
 */
class NullInitLiveData<T> : LiveData<T>() {

    /**
     * The value is set at construction so observers receive null at once instead of waiting for a
     * first value.
     */
    init {
        postValue(null)
    }

    companion object {
        /**
         * Creates a new instance of this class.
         */
        fun <T> create(): NullInitLiveData<T> = NullInitLiveData()

        fun <T> getInstance(): NullInitLiveData<T> = create()

        val factory: Companion
            get() = this
    }
}
