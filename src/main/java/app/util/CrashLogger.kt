/*
 * Reports caught throwables to Firebase Crashlytics: each record method first sets custom keys on
 * the shared Crashlytics instance (always DeviceId, plus tag and msg when given) and then calls
 * recordException, while logTimberError sends the throwable to Timber under a tag instead.
 */
package app.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object CrashLogger {

    fun logVerbose(tag: String, msg: String?) {
    }

    fun logDebugMessage(tag: String, msg: String) {
    }

    fun logWarning(tag: String, msg: String, tr: Throwable) {
    }

    fun logErrorMessage(tag: String, msg: String) {
    }

    fun logInfo(msg: String) {
    }

    fun logInfo(tag: String, msg: String) {
    }

    fun recordError(tag: String, msg: String, tr: Throwable) {
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("DeviceId", AppInfo.getDeviceId())
            setCustomKey("tag", tag)
            setCustomKey("msg", msg)
            recordException(tr)
        }
    }

    /**
     * Alias that passes its three arguments unchanged to recordError(tag, msg, tr).
     */
    fun recordErrorWithMessage(tag: String, msg: String, tr: Throwable) = recordError(tag, msg, tr)

    /**
     * Sets DeviceId and tag but no msg key, so a msg value set earlier on the shared instance by
     * recordError is not overwritten here.
     */
    fun recordErrorWithTag(tag: String, e: Throwable) {
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("DeviceId", AppInfo.getDeviceId())
            setCustomKey("tag", tag)
            recordException(e)
        }
    }

    fun recordError(e: Throwable) {
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("DeviceId", AppInfo.getDeviceId())
            recordException(e)
        }
    }
    fun logTimberError(tag: String, msg: String, tr: Throwable) {
        Timber.tag(tag).e(tr)
    }
}
