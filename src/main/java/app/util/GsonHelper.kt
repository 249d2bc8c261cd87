/*
 * Wraps Gson to turn JSON text into objects or lists, and objects back into JSON, returning null
 * instead of throwing. Both parse entry points go through parseJson, which uses the Class overload
 * when a class is given and the reflective Type overload otherwise. Parse failures are sent to
 * Crashlytics through CrashLogger, while serialization failures go only to Timber.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object GsonHelper {

    val instance: GsonHelper
        get() = this

    private val TAG = GsonHelper::class.java.simpleName

    fun <T> fromJson(json: String, classOfT: Class<T>, requestString: String): T? {
        return parseJson(json, classOfT, requestString, null)
    }

    @SuppressWarnings("unchecked")
    fun <T> fromJsonArray(jsonArray: String, classOfT: Class<T>, requestString: String): List<T>? {
        // Builds the runtime type List<classOfT>, so for User::class.java the list is read as
        // List<User> and its elements become User objects rather than generic maps.
        val listType = TypeToken.getParameterized(
            List::class.java, classOfT
        ).type
        return parseJson(jsonArray, null, requestString, listType)
    }

    private fun <T> parseJson(
        jsonString: String,
        classOfT: Class<T>?,
        stringReq: String?,
        type: Type?
    ): T? {
        val gson = Gson()

        try {
            return if (classOfT != null) gson.fromJson(jsonString, classOfT) else gson.fromJson<T>(jsonString, type)
        } catch (e: Exception) {
            CrashLogger.recordError("$TAG : ERR", "fromJson", e)
            return null
        }
    }

    fun toJson(obj: Any?): String? {
        return if (obj == null) null else try {
            Gson().toJson(obj)
        } catch (e: Exception) {
            CrashLogger.logTimberError("$TAG : ERR", "toJson", e)
            null
        }
    }
}
