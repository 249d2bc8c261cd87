/*
 * Wraps a locally stored result and a network call in one MediatorLiveData of Resource values. On
 * construction it posts loading, reads the first value of the disk source once and asks
 * shouldFetch; without a fetch it re-attaches the disk source and posts every value as a success
 * with stale false. With a fetch, NetworkResultObserver watches the createCall LiveData. On
 * success it copies known headers into SessionManager, may pass the body through processResponse,
 * then either saves it and rereads from disk or loads it through loadFromDatabase, posting each
 * value. On failure it calls onFetchFailed and posts errors that carry the disk data.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.filter.ResponseFilter
import app.network.ApiResponse
import app.util.CrashLogger
import app.util.SessionManager
import com.app.models.NetworkResponseModel
import com.app.models.Resource
import okhttp3.Headers
import java.util.Locale

/**
 * A generic class that can provide a resource backed by both the sqlite database and the network.
 */
abstract class NetworkBoundResource<RequestType : NetworkResponseModel, ResultType> {
    /**
     * Every state reaches callers through this one mediator; getResult hands it out typed as plain
     * LiveData so callers can only observe it.
     */
    private val result = MediatorLiveData<Resource<ResultType>>()
    /**
     * Called when the fetch fails.
     */
    protected abstract fun onFetchFailed(error: String?)
    /**
     * The returned object replaces the body for the rest of the success path, including the save
     * decision and saveCallResult.
     */
    protected abstract fun processResponse(request: RequestType): RequestType

    /**
     * Called to save the result of the API response into the database.
     */
    protected abstract fun saveCallResult(item: RequestType)

    /**
     * Called with the data in the database to decide whether it should be
     * fetched from the network.
     */
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    /**
     * Called from init and again after each saved response, so each call must return a LiveData
     * over the stored data; because init is a superclass initializer, overrides run before
     * subclass property initializers.
     */
    protected abstract fun loadFromDisk(): LiveData<ResultType>

    /**
     * Called to create the API call.
     */
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    /**
     * Called to load the result for a response that is not saved into the database.
     */
    protected abstract fun loadFromDatabase(requestType: RequestType): LiveData<ResultType>
    /**
     * Its matches result on the untransformed body becomes the stale flag of each success.
     */
    protected abstract fun getMapper(): ResponseFilter<RequestType>

    /**
     * Called to decide if the response is to be passed through [processResponse]. The repositories
     * name this flag shouldTransform, isEncrypted or isResponseEncrypted; any of them set is enough.
     */
    protected open fun shouldTransform(requestType: RequestType): Boolean = false
    /**
     * Any of the three returning true triggers processResponse; all default to false, so no
     * transform happens unless a subclass overrides one.
     */
    protected open fun isEncrypted(requestType: RequestType): Boolean = false
    protected open fun isResponseEncrypted(requestType: RequestType): Boolean = false

    /**
     * Called to decide if the Response is to be saved into db (named shouldSaveResult or shouldCache)
     */
    protected open fun shouldSaveResult(requestType: RequestType): Boolean = false
    /**
     * Either flag being true saves and rereads through loadFromDisk; with both false the result
     * comes from loadFromDatabase.
     */
    protected open fun shouldCache(requestType: RequestType): Boolean = false
    private fun postResult(resultType: Resource<ResultType>) {
        // setValue delivers at once and must run on the main thread, where MediatorLiveData source
        // callbacks are invoked.
        result.setValue(resultType)
    }

    private fun observeNetworkSource(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // dbSource is passed along so the failure path can attach it again to report the local
        // data with the error.
        result.addSource(apiResponse, NetworkResultObserver(dbSource))
    }

    fun getResult(): LiveData<Resource<ResultType>> {
        return result
    }

    private inner class NetworkResultObserver(private val dbSource: LiveData<ResultType>) : Observer<ApiResponse<RequestType>> {
        override fun onChanged(response: ApiResponse<RequestType>?) {
            // A null emission is ignored and leaves the current state in place.
            if (response == null) return
            if (response.isSuccessful) {
                val headers = response.headers
                // Headers are stored before the body check, so session values update even when the
                // body is null.
                if (headers != null) processHeaders(headers)
                // A null body posts nothing, so result keeps its last value, such as loading.
                val body = response.body ?: return
                var responseObject = body
                // The transform flags are read from the raw body.
                if (shouldTransform(responseObject) || isEncrypted(responseObject) || isResponseEncrypted(responseObject)) {
                    responseObject = processResponse(responseObject)
                }
                var requestSource: LiveData<ResultType>
                // The save flags are read from the already transformed object.
                if (shouldSaveResult(responseObject) || shouldCache(responseObject)) {
                    try {
                        saveCallResult(responseObject)
                    } catch (e: Exception) {
                        // A failed save is only logged; loadFromDisk still runs, so whatever was
                        // stored before is posted.
                        CrashLogger.logTimberError("NetworkBoundRepository", "fetchFromNetwork", e)
                    }
                    requestSource = loadFromDisk()
                } else {
                    requestSource = loadFromDatabase(responseObject)
                }
                result.addSource(
                        requestSource
                ) { resultType: ResultType? ->
                    if (resultType != null) {
                        // A non-null value posts success with the loaded data and the mapper's
                        // verdict on the original body.
                        postResult(Resource.success(data = resultType, stale = getMapper().matches(body)))
                    } else {
                        // A null value posts an error whose message is the response body.
                        postResult(Resource.error(msg = body, data = resultType))
                    }
                }
            } else if (!response.isSuccessful) {
                // Detaches dbSource so it can be added below with the error observer.
                result.removeSource(dbSource)
                // onFetchFailed receives the message even when it is null.
                onFetchFailed(response.errorMessage)
                val errorMessage = response.errorMessage
                // With a null message nothing is posted, so result keeps showing loading.
                if (errorMessage != null) {
                    // Every later value of the local data is posted as an error that carries that
                    // data.
                    result.addSource(dbSource) { resultType: ResultType? -> postResult(Resource.error(msg = errorMessage, data = resultType)) }
                }
            }
        }

    }

    companion object {
        /**
         * Header names are lowercased with Locale.US before matching, so these keys must be
         * lowercase; a header named CartItemCount with value 3 matches cartitemcount and is stored
         * as 3L.
         */
        private const val REFRESH_USER = "refreshuser"
        private const val NEED_DEVICEINFO = "needdeviceinfo"
        private const val CONFIG_VERSION = "configversion"
        private const val WHATSAPP_BROADCAST_POPUP = "whatsappbroadcastpopup"
        private const val TOKEN = "token"
        private const val UNREAD_MESSAGE_COUNT = "unreadcount"
        private const val NOTIFICATION_UNREAD_COUNT = "notificationunreadcount"
        private const val COLLECTION_UNREAD_MESSAGE_COUNT = "unreadcollectioncount"
        private const val POSITIVE_RATING = "askrating"
        private const val OPEN_PRODUCT_IMAGE_POPUP = "isaction"
        private const val CART_ITEM_COUNT = "cartitemcount"
        private const val TARGET_MESSAGE = "updatenote"
        private const val PRD_CAT_ATTR_OPTS = "prdcatattropts"

        /**
         * Walks every header by index; names matching no key are skipped.
         */
        fun processHeaders(headers: Headers) {
            for (index in 0 until headers.size()) {
                val key = headers.name(index)
                val value = headers.value(index)
                when (key.lowercase(Locale.US)) {
                    // parseBoolean is true only for "true" in any letter case, so "TRUE" stores
                    // true while "1" or "yes" store false.
                    NEED_DEVICEINFO -> if (value != null) {
                        SessionManager.getInstance().putSessionBoolean(java.lang.Boolean.parseBoolean(value), NEED_DEVICEINFO)
                    }
                    WHATSAPP_BROADCAST_POPUP -> SessionManager.getInstance().putSessionLong(value.toLong(), WHATSAPP_BROADCAST_POPUP)
                    CONFIG_VERSION -> SessionManager.getInstance().putSessionString(value, CONFIG_VERSION)
                    TOKEN -> SessionManager.getInstance().putSessionString(value, TOKEN)
                    POSITIVE_RATING -> if (value != null) {
                        SessionManager.getInstance().putSessionBoolean(java.lang.Boolean.parseBoolean(value), POSITIVE_RATING)
                    }
                    UNREAD_MESSAGE_COUNT -> SessionManager.getInstance().putSessionLong(value.toLong(), UNREAD_MESSAGE_COUNT)
                    REFRESH_USER -> SessionManager.getInstance().putSessionString(value, REFRESH_USER)
                    NOTIFICATION_UNREAD_COUNT -> SessionManager.getInstance().putSessionLong(value.toLong(), NOTIFICATION_UNREAD_COUNT)
                    TARGET_MESSAGE -> SessionManager.getInstance().putSessionString(value, TARGET_MESSAGE)
                    CART_ITEM_COUNT -> SessionManager.getInstance().putSessionLong(value.toLong(), CART_ITEM_COUNT)
                    OPEN_PRODUCT_IMAGE_POPUP -> if (value != null) {
                        SessionManager.getInstance().putSessionBoolean(java.lang.Boolean.parseBoolean(value), OPEN_PRODUCT_IMAGE_POPUP)
                    }
                    COLLECTION_UNREAD_MESSAGE_COUNT -> SessionManager.getInstance().putSessionLong(value.toLong(), COLLECTION_UNREAD_MESSAGE_COUNT)
                    PRD_CAT_ATTR_OPTS -> SessionManager.getInstance().putSessionString(value, PRD_CAT_ATTR_OPTS)

                }
            }
        }
    }

    init {
        val dbSource: LiveData<ResultType> = loadFromDisk()
        // postValue hands the loading state to the main thread for later delivery instead of
        // setting it at once.
        result.postValue(Resource.loading(null))
        // Only the first disk value is used for the fetch decision; the source is removed as soon
        // as it arrives.
        result.addSource(dbSource) { data: ResultType? ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                observeNetworkSource(dbSource)
            } else {
                // Re-added so later changes to the stored data keep posting as non-stale
                // successes.
                result.addSource(dbSource) { newData: ResultType? -> postResult(Resource.success(stale = false, data = newData )) }
            }
        }
    }
}

