/*
 * Collects app version, a device identifier, an advertising id and hardware and OS details in one
 * process-wide singleton. init must run first. It reads package info into the version fields and
 * takes deviceId from ANDROID_ID, falling back to the Wi-Fi MAC address. It then launches a
 * main-thread coroutine that fetches the advertising id and mirrors it through SessionManager.
 * getDeviceInfo later combines those cached fields with values read fresh from Build, resources,
 * the window manager and /proc/meminfo. Because version is lateinit, versionName and
 * getVersionName throw until init has run.
 */
package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.Point
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.app.models.DeviceInfo
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.internal.common.CommonUtils
import java.io.IOException
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.windowManager

object AppInfo {
    /**
     * Stays "" until the coroutine started by init writes it, and can become null if the session
     * fallback in initAdvertisingIdInfo returns null.
     */
    var advertisingId: String? = ""
        /**
         * The JvmName on each property getter keeps its JVM name from clashing with the explicit
         * getX functions below, which would otherwise compile to the same signature.
         */
        @JvmName("advertisingIdProp") get
        private set
    /**
     * Assigned only in initVersionInfo, so reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var version: String

    var versionCode: Int = 0
        @JvmName("versionCodeProp") get
        private set
    /**
     * Used in place of the version name when package info, or its versionName, is unavailable.
     */
    private val defaultVersionName = "DEFAULT"

    /**
     * Empty until initUniqueDeviceId assigns it; getDeviceInfo reads this cached value and never
     * resolves it itself.
     */
    var deviceId = ""
        @JvmName("deviceIdProp") get
        private set

    val versionName: String
        @JvmName("versionNameProp") get() = version

    /**
     * Hardcoded to the same value as getFormatVersion, so changing one without the other makes
     * Kotlin and Java callers disagree.
     */
    val formatVersion: Int
        @JvmName("formatVersionProp") get() = 5

    fun getAdvertisingId(): String? = advertisingId
    fun getDeviceId(): String = deviceId
    fun getVersionName(): String = version
    fun getVersionCode(): Int = versionCode
    fun getFormatVersion() : Int = 5

    fun getContextClassName(context: Context): String {
        return context.javaClass.simpleName
    }

    /**
     * A null PackageInfo gives version "DEFAULT" and versionCode 0; a non-null one with a null
     * versionName still gives "DEFAULT" but keeps the real code.
     */
    private fun initVersionInfo(context: Context) {
        val info = getPackageInfo(context)

        version = if (info == null) defaultVersionName else info.versionName ?: defaultVersionName
        versionCode = info?.versionCode?:0
    }

    /**
     * Initializes a unique id for the phone.  First try to use the phone's Android ID, but
     * if that is not available, use the wifiInfo Mac address.
     */
    fun initUniqueDeviceId(context : Context) {
        // Android ID is tried first; if reading it throws, deviceId keeps its previous value and
        // the Wi-Fi path decides.
        try {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ex : Exception) {
            // ignore, the wifi Mac address is tried next
        }

        try {
            // The Wi-Fi lookup runs only when the Android ID step left deviceId unset as judged by
            // StringUtils.
            if (StringUtils.isNullOrEmptyOrNullString(deviceId)) {
                val wifiContext = context.applicationContext
                val manager = wifiContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                if (manager != null) {
                    val wifiInfo = manager.getConnectionInfo()
                    if (wifiInfo != null) {
                        // A null MAC address is stored as "", so deviceId never becomes null here.
                        deviceId = wifiInfo.getMacAddress() ?: ""
                    }
                }

            }
        } catch (exception : Exception) {
            CrashLogger.recordErrorWithTag("AppInfo initUniqueDeviceId", exception)
        }

        // Failing both sources is only logged; nothing is thrown, and callers may retry later
        // through ensureUniqueDeviceId.
        if (StringUtils.isNullOrEmptyOrNullString(deviceId)) {
            CrashLogger.recordErrorWithTag("AppInfo", Exception("Device ID empty"))
        }
    }

    /**
     * Checks if the device id is set, and if not, tries again.
     */
    fun ensureUniqueDeviceId(context : Context) {
        // Re-running is cheap when an id already exists, because this guard skips the lookup.
        if (StringUtils.isNullOrEmptyOrNullString(deviceId)) {
            initUniqueDeviceId(context)
        }
    }

    /**
     * Masks screenLayout down to its size bits, so only LARGE or XLARGE counts as a tablet; NORMAL
     * and SMALL count as phones.
     */
    private fun isTablet(context: Context) : Boolean {
        val xLarge = (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
        val large = (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE

        return (xLarge || large)
    }

    /**
     * Uppercases the first letter after each whitespace run and leaves other letters as they are,
     * so "acme x1" becomes "Acme X1". A leading non-letter keeps the flag set: "1st x" becomes
     * "1St X".
     */
    private fun capitalize(s: String): String {
        val phrase = StringBuilder()
        try {
            // An empty input is returned as is; the builder is skipped.
            if (TextUtils.isEmpty(s)) return s

            val arr = s.toCharArray()
            var capitalizeNext = true
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage(AppInfo::class.java.simpleName, "Exception getting capitalize", e)
        }

        return phrase.toString()
    }

    private fun getSdkVersion(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    private fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    private fun getDeviceManufacturer(): String {
        var manufacturer = ""
        try {
            manufacturer = Build.MANUFACTURER
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage(AppInfo::class.java.simpleName, "Exception getting getDeviceManufacturer info", e)
        }

        return manufacturer
    }

    /**
     * The contains check is case-sensitive. Model "Acme X1" with manufacturer "Acme" yields "Acme
     * X1"; model "X1" with manufacturer "acme" yields "Acme X1".
     */
    private fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        try {
            if (model.contains(manufacturer)) {
                return capitalize(model)
            }
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage(AppInfo::class.java.simpleName, "Exception getting Device info", e)
        }

        return capitalize(manufacturer) + " " + model
    }

    /**
     * The empty string comes back only if the configuration lookup in isTablet throws.
     */
    private fun getDeviceType(context: Context): String {
        var type = ""
        try {
            type = if (isTablet(context)) "Tablet" else "Phone"
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage(AppInfo::class.java.simpleName, "Exception getting getDeviceType info", e)
        }

        return type
    }

    /**
     * Formats the display size as "width,height" in pixels, for example "1080,1920".
     */
    private fun getScreenSize(context: Context): String {
        val size = context.windowManager.defaultDisplay

        val outPoint = Point()
        size.getSize(outPoint)
        return outPoint.x.toString() + "," + outPoint.y.toString()
    }

    private fun getAppVersionName(context: Context): String {
        return try {
            // Returns "" both when the version name is null and when the lookup throws; the
            // exception goes unreported.
            context.packageManager.getPackageInfo(context.packageName, 0)!!.versionName ?: ""
        } catch (e: Exception) {
            e.fillInStackTrace()
            ""
        }

    }

    private fun getGlVersion(): String {
        var version = ""
        try {
            version = "0"
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage(AppInfo::class.java.simpleName, "Exception getting getGLVersion info", e)
        }

        return version
    }

    /**
     * Returns null on any lookup failure, which initVersionInfo turns into the default name and
     * code 0.
     */
    private fun getPackageInfo(context: Context): PackageInfo? {
        var versionInfo: PackageInfo? = null
        try {
            versionInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage(AppInfo::class.java.simpleName, "Exception getting package info", e)
        }

        return versionInfo
    }

    private fun getProcessorArchitecture(): String {
        try {
            // Reads the JVM os.arch system property; a missing property yields "".
            return System.getProperty("os.arch") ?: ""
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage(AppInfo::class.java.simpleName, "Exception getting getProcessorArchitecture info", e)
        }

        return ""
    }

    private fun getScreenDensity(context: Context): String {
        var density = ""
        try {
            // densityDpi as a decimal string, for example "480".
            density = context.resources.displayMetrics.densityDpi.toString()
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage(AppInfo::class.java.simpleName, "Exception getting getScreenDensity info", e)
        }

        return density
    }

    private fun getMemInfo(): String {
        var memoryInfo = ""
        try {
            // Only the first line of /proc/meminfo is kept; an IOException leaves the result as
            // "".
            RandomAccessFile("/proc/meminfo", "r").use { reader ->
                memoryInfo = reader.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return memoryInfo
    }

    /**
     * Returns a [DeviceInfo] object containing information about the Android device used and its api version.
     *
     *
     * **android.os.Build.BOARD** -> Return the name of the underlying board, like "goldfish".
     *
     *
     * **android.os.Build.VERSION.RELEASE** -> The user-visible version string, e.g. "7.0".
     */
    fun getDeviceInfo(context: Context): DeviceInfo {
        // Arguments are positional, so their order must match the DeviceInfo constructor exactly.
        // The device id comes from the cached field, and the advertising id is read from the
        // session store rather than the in-memory field; it becomes null when the stored value is
        // unset.
        return DeviceInfo(
            context.packageName,
            "0.0,0.0",
            Build.BOARD,
            getSdkVersion(),
            getDeviceId(),
            "",
            getDeviceManufacturer(),
            getDeviceModel(),
            getDeviceType(context),
            getScreenSize(context),
            getGlVersion(),
            getAppVersionName(context),
            versionCode.toString(),
            getProcessorArchitecture(),
            getOsVersion(),
            getDeviceType(context),
            SessionManager.getInstance().getSessionString(SessionManager.gcmRegIdKey),
            getScreenDensity(context),
            getMemInfo(),
            CommonUtils.isRooted(context),
            if (SessionManager.getInstance().getSessionString("advertising_id") != null && !StringUtils.isNullOrEmptyOrNullString(SessionManager.getInstance().getSessionString("advertising_id"))) SessionManager.getInstance().getSessionString("advertising_id")
                else null
        )
    }

    /**
     * The Play services lookup blocks, so it runs on Dispatchers.Default. Persisting the result,
     * or falling back to the stored value, then happens on Main. If the lookup throws,
     * advertisingId keeps its earlier value (initially ""), so the Main block loads the saved
     * session value instead.
     */
    private suspend fun initAdvertisingIdInfo(context: Context) {
        try {
            withContext(Dispatchers.Default) {
                try {
                    val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    advertisingId = adInfo.getId()
                    CrashLogger.logVerbose("advertisingId", advertisingId)
                } catch (e: Exception) {
                    // ignore adId if unable to obtain
                }

                // Runs after the fetch attempt, so a freshly obtained id is saved, and an unset
                // one is replaced by whatever the session previously held.
                withContext(Dispatchers.Main) {
                    if (!StringUtils.isNullOrEmptyOrNullString(advertisingId)) {
                        SessionManager.getInstance().putSessionString(advertisingId ?: "", "advertising_id")
                    } else {
                        advertisingId = SessionManager.getInstance().getSessionString("advertising_id")
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure outside the inner catch, such as a dispatcher switch throwing, resets
            // the id to "".
            advertisingId = ""
        }
    }

    /**
     * Initialize device info.
     */
    fun init(context : Context) {
        // Version info and device id are set synchronously before this returns, but the
        // advertising id arrives later; getDeviceInfo called right after init may still see the
        // stored session value or none.
        initVersionInfo(context)
        initUniqueDeviceId(context)
        CoroutineScope(Dispatchers.Main).launch { initAdvertisingIdInfo(context) }
    }
}
