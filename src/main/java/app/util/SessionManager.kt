/*
 * Wraps two private SharedPreferences files, "Session" and "session_remember", behind typed
 * getters and setters, and keeps one process-wide instance in the companion object. Each file is
 * opened twice. The writers use handles opened eagerly in the constructor. The readers use handles
 * opened on first read through a weakly held Context. Both handles name the same file, so a
 * committed write is visible to later reads. Call init or createInstance before any instance
 * accessor, because the lateinit field is unset until then.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

class SessionManager private constructor(context: Context) {

    /**
     * Held weakly so the singleton does not keep the Context alive; only the lazy reader getters
     * dereference it.
     */
    private val contextRef = WeakReference(context)

    /**
     * Opened at construction and used only by the put methods.
     */
    private var sessionPrefs :SharedPreferences? = context.getSharedPreferences("Session", Context.MODE_PRIVATE)
    private var rememberPrefs :SharedPreferences? = context.getSharedPreferences("session_remember", Context.MODE_PRIVATE)


    /**
     * Both stay null until the first read through the matching getter, which then caches the
     * handle.
     */
    private var lazySessionPrefs : SharedPreferences? = null

    private var lazyRememberPrefs : SharedPreferences? = null


    /**
     * Resolves the handle on first access and reuses it after that; the Context must still be
     * reachable on that first access, or the !! throws NullPointerException.
     */
    private val rememberSharedPref : SharedPreferences
        get() {
            if (lazyRememberPrefs == null) {
                val context : Context? = contextRef.get()
                lazyRememberPrefs = context?.getSharedPreferences("session_remember", Context.MODE_PRIVATE)
            }
            return lazyRememberPrefs!!
        }

    /**
     * Returns false for a missing key.
     */
    fun getBooleanPref(perfNames : String): Boolean {
        return sessionPref.getBoolean(perfNames, false)
    }

    fun getLongPref(perfNames: String):Long{
        return sessionPref.getLong(perfNames,0)
    }

    /**
     * Returns "" when the key is missing or holds null.
     */
    fun getRememberString(perfNames: String): String {
        return this.rememberSharedPref.getString(perfNames, "") ?: ""
    }

    val sessionPref : SharedPreferences
        get() {
            if (lazySessionPrefs == null) {
                val context : Context? = contextRef.get()
                lazySessionPrefs = context?.getSharedPreferences("Session", Context.MODE_PRIVATE)
            }
            return lazySessionPrefs!!
        }

    fun getSessionString(perfNames: String): String {
        return this.sessionPref.getString(perfNames, "") ?: ""
    }

    /**
     * commit writes synchronously and returns whether it succeeded; the result is also false when
     * the handle is null.
     */
    fun putSessionBoolean(value : Boolean,perfNames: String):Boolean{
        return sessionPrefs?.edit()?.putBoolean(perfNames, value)?.commit() ?: false;
    }


    fun putSessionLong(value : Long,perfNames: String):Boolean{
        return sessionPrefs?.edit()?.putLong(perfNames, value)?.commit() ?: false;
    }

    fun putSessionString(values: String, perfNames: String):Boolean {
        return sessionPrefs?.edit()?.putString(perfNames,values)?.commit() ?: false
    }
    

    fun putRememberString(values: String, perfNames: String): Boolean {
        return rememberPrefs?.edit()?.putString(perfNames, values)?.commit() ?: false
    }


    companion object {


        /** The push token is stored under the key that the device info and sign-up read. */
        val gcmRegIdKey = "gcm_reg_id"

        /**
         * Reading this before createInstance throws UninitializedPropertyAccessException.
         */
        lateinit var instances: SessionManager

        fun getInstance(): SessionManager {
            return instances
        }

        val instance: SessionManager
            /**
             * Kotlin would name this getter getInstance, which clashes on the JVM with the
             * function above, so it is renamed.
             */
            @JvmName("instanceProp") get() = instances

        fun requireInstance(): SessionManager = getInstance()

        /**
         * Replaces any existing instance unconditionally.
         */
        fun createInstance(context: Context) {
            instances = SessionManager(context)
        }

        /**
         * Creates the instance only on the first call; later calls keep the existing one.
         */
        fun init(context: Context){
            try {
                if(!::instances.isInitialized){
                    createInstance(context)
                }
            } catch ( e : Exception){
                // initialization failures are ignored
            }
        }

    }
}
