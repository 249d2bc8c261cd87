/*
 * Receives Firebase Cloud Messaging pushes, stores them through the injected notification
 * repository and posts system notifications. A data payload is copied into a Bundle and its
 * "message" value is parsed as JSON. That JSON either saves a silent session value or, when
 * addressed to this user, becomes a stored record plus a notification whose picture Glide fetches
 * before it is built. A notification payload is only stored, with a one-day expiry. onCreate must
 * inject the repository and initialize SessionManager and ImageUtil before the handlers use them.
 * Refreshed tokens go to the session, while registerPushToken sends a token to the server.
 */
package base.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.util.AppInfo
import app.util.CrashLogger
import app.util.SessionManager
import app.util.ImageUtil
import app.util.StringUtils
import com.app.R
import com.app.AppConfig
import com.app.di.local.NotificationRepository
import com.app.factory.viewmodel.TokenRepository
import com.app.feature.launcher.AppLauncherActivity
import com.app.models.Resource
import com.app.models.Status
import com.app.models.UnknownResponse
import com.app.models.notification.NotificationData
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.random.Random
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class AppFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set by AndroidInjection in onCreate; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var notificationRepository: NotificationRepository

    companion object {

        /**
         * Sends the push token to the server
         * @param token current push token
         */
        @Throws(JSONException::class)
        fun registerPushToken(token: String, repository: TokenRepository) {
            // advertisingID is added only when isNullOrEmptyOrNullString rejects it, and the
            // version code is sent as a string rather than a number.
            val jsonObject = JSONObject()
            jsonObject.put("pushId", token)
            jsonObject.put("deviceid", AppInfo.deviceId)
            val advertisingId = AppInfo.advertisingId
            if (!StringUtils.instance.isNullOrEmptyOrNullString(advertisingId)) {
                jsonObject.put("advertisingID", advertisingId)
            }
            jsonObject.put("LQVersionCode", AppInfo.versionCode.toString())
            // The mapping goes through TransformResource, which hands every Resource on unchanged.
            val gcmRegister = Transformations.map(repository.registerToken(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())), TransformResource.instance)

            // observeForever has no lifecycle owner, so RegisterObserver detaches itself at
            // SUCCESS or ERROR; LiveData requires this call on the main thread, so
            // registerPushToken must be called there.
            gcmRegister.observeForever(RegisterObserver(gcmRegister))
        }

        /**
         * Creates the notification channel on Android O and above
         * @param channelId Notification channel id
         * @param notificationManager
         */

        fun ensureNotificationChannel(channelId: String, notificationManager: NotificationManager, packageName: String): NotificationManager {
            try {
                // Channels exist only from API 26; below that the manager is returned untouched
                // and the builder's own priority, sound and vibration apply.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    val importance = NotificationManager.IMPORTANCE_HIGH
                    // The id doubles as name and description; the channel is high importance with
                    // no sound and a single zero-length vibration, and re-creating an existing id
                    // does not change its importance or sound.
                    val channel = NotificationChannel(channelId, channelId, importance)
                    channel.description = channelId
                    channel.setSound(null, null)
                    channel.vibrationPattern = longArrayOf(0L)

                    notificationManager.createNotificationChannel(channel)

                }
            } catch (e: Exception) {

            }

            return notificationManager
        }
    }
    override fun onCreate() {
        // Injection runs before super.onCreate so notificationRepository is set before any message
        // callback can read it.
        AndroidInjection.inject(this)
        super.onCreate()
        try {
            // The message and token handlers later reach these through requireInstance and
            // getInstance; any failure here is ignored.
            SessionManager.init(applicationContext)
            ImageUtil.ensureInitialized(applicationContext)
        } catch (e: Exception) {
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        try {
            val bundleData = remoteMessage.data
            // Data payload values are strings, copied key by key into a Bundle; only the key set
            // is logged, not the values.
            if (!bundleData.isEmpty()) {
                val bundle = Bundle()
                for ((key, value) in bundleData) {
                    bundle.putString(key, value)
                }
                CrashLogger.logInfo(AppFirebaseMessagingService::class.java.simpleName, bundle.keySet().toString())
                handleMessageBundle(bundle)
            }
            // Without a notification payload, handling ends after the data part.
            val note = remoteMessage.notification
            if (note == null) {
                return
            }
            // The !! checks require both title and body; a missing one throws, nothing is stored
            // and the catch below logs it. The record expires 86,400,000 ms (24 hours) after
            // receipt, carries no JSON, and no system notification is posted here.
            notificationRepository.notificationDao.publish(NotificationData(0L, System.currentTimeMillis(), note.body!!, note.imageUrl?.toString(), System.currentTimeMillis() + 86400000, note.title!!, null))
        } catch (e: Exception) {
            // Also catches JSON errors raised in handleMessageBundle, so a malformed push only
            // produces a log line.
            CrashLogger.logInfo(AppFirebaseMessagingService::class.java.simpleName, "${e.localizedMessage}")
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        CrashLogger.logInfo(AppFirebaseMessagingService::class.java.simpleName, "Refreshed token")
        // Only a usable token is kept, and "needToken" is flagged true; no server registration is
        // made here.
        if (!StringUtils.instance.isNullOrEmptyOrNullString(token)) {
            val sessionManager = SessionManager.requireInstance()
            sessionManager.putSessionString(token, SessionManager.gcmRegIdKey)
            sessionManager.putSessionBoolean(true, "needToken")
        }
    }

    /**
     * Handles the Message Bundle Data
     * @param bundle bundle Data received
     */
    private fun handleMessageBundle(bundle: Bundle) {
        // A missing or non-JSON "message" makes this constructor throw JSONException, which
        // onMessageReceived catches and logs.
        val pushData = JSONObject((bundle.getString("message") ?: ""))

        // Silent pushes never create a record or notification; only a silentType equal to "API1"
        // ignoring case saves the "info" string under session key "KEY_MISSING", and a missing
        // silentType throws.
        if (pushData.has("isSilent") && pushData.getBoolean("isSilent")) {
            if (!"APP_ACCESS".equals(pushData.getString("silentType"), true) && "API1".equals(pushData.getString("silentType"), true)) {
                val privateKey = pushData.getString("info")
                val sessionManager = SessionManager.requireInstance()

                sessionManager.putSessionString(privateKey, "KEY_MISSING")
            }
        } else if (pushData.has("toUserId")) {
            val toUserId = pushData.getLong("toUserId")
            var userId = 0L

            try {
                // If the preference read fails, userId stays 0. Example: toUserId -1 matches every
                // user, while toUserId 42 passes only when the stored id is 42.
                userId = SessionManager.requireInstance().getLongPref("pref_user_id")

            } catch (e: Exception) {
                CrashLogger.logWarning(AppFirebaseMessagingService::class.java.simpleName, "PrefUtil.PREF_USER_ID", e)
            }

            if (toUserId == -1L || toUserId == userId) {
                // channelId comes from the outer data payload, not the parsed JSON, and falls back
                // to R.string.channel_name.
                var channelId: String = bundle.getString("channelId") ?: ""

                if (StringUtils.instance.isNullOrEmptyOrNullString(channelId)) {
                    channelId = getString(R.string.channel_name)
                }

                // Exceptions from processing are discarded here without logging.
                try {
                    processPushData(pushData, channelId)
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Applies the notification color and returns the small icon
     */
    private fun applyNotificationStyle(mBuilder: NotificationCompat.Builder): Int {
        // The colour tints the notification; the returned push_icon id becomes the small icon.
        val color = ContextCompat.getColor(this, R.color.colorPrimary)
        mBuilder.setColor(color)
        return R.drawable.push_icon
    }

    /**
     * Creates the intent opened on click of notification
     */
    private fun createLaunchIntent(pushData: JSONObject): Intent {
        val launchIntent: Intent

        // A "webUrl" opens through ACTION_VIEW. Otherwise AppLauncherActivity opens with the whole
        // JSON text in "fcm_data", and CLEAR_TOP reuses an existing instance by clearing
        // activities above it.
        if (pushData.has("webUrl")) {
            launchIntent = Intent(Intent.ACTION_VIEW)
            try {
                launchIntent.data = Uri.parse(pushData.getString("webUrl"))
            } catch (e: Exception) {
            }
        } else {
            launchIntent = Intent(this, AppLauncherActivity::class.java)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            launchIntent.putExtra("fcm_data", "$pushData")
        }

        return launchIntent
    }

    /**
     * Handles the received pushData to display notification and store locally
     * @param pushData push message Data received
     */
    private fun processPushData(pushData: JSONObject, channelId: String) {
        // Missing keys give "" or null; a value of the wrong type makes getString or getLong
        // throw, which handleMessageBundle catches.
        var message = if (pushData.has("message")) pushData.getString("message") else ""

        val bitmapUrl = if (pushData.has("image")) pushData.getString("image") else ""

        val expiresOn: Long? = if (pushData.has("notificationExpiresOn")) pushData.getLong("notificationExpiresOn") else null
        var expiryTime: Long? = expiresOn

        // Turns the absolute expiry into remaining milliseconds: notificationExpiresOn = now +
        // 3,600,000 gives 3,600,000, used as the timeout. A past time turns negative and 0 stays
        // 0, so showNotification posts nothing, although the record is still stored. Absent means
        // null and a notification without timeout.
        if (expiryTime != null && expiryTime > 0L) {
            expiryTime -= (System.currentTimeMillis())
        }

        var title: String = ""
        if (pushData.has("title")) {
            title = pushData.getString("title")
        }

        if (StringUtils.instance.isNullOrEmptyOrNullString(title)) {
            title = AppConfig.appName
        }

        val intent = createLaunchIntent(pushData)
        // HTML becomes plain text before both storage and display; buildNotification runs fromHtml
        // again on this result.
        message = StringUtils.instance.fromHtml(message).toString()
        // A random request code in [10, 99999999) makes it unlikely that FLAG_UPDATE_CURRENT
        // overwrites an earlier notification's intent; FLAG_IMMUTABLE supplies the mutability flag
        // that API 31+ requires.
        val resultPendingIntent = PendingIntent.getActivity(applicationContext, Random.nextInt(10, 99999999), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Stored before any image loading, so the record exists even if the notification is never
        // shown; it keeps the absolute expiresOn and the full pushData.
        notificationRepository.notificationDao.publish(NotificationData(0L, System.currentTimeMillis(), message, bitmapUrl, expiresOn, title, pushData))

        if (!StringUtils.instance.isNullOrEmptyOrNullString(bitmapUrl)) {
            // Glide loads asynchronously with a 60-second timeout, so the notification is built
            // later inside these callbacks.
            ImageUtil.getInstance().glide.asBitmap().load(bitmapUrl).apply(RequestOptions().timeout(60000)).listener(object : RequestListener<Bitmap> {

                // On failure a text-style notification with the default icon is built; returning
                // false lets Glide still notify the target.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    val bitmapDef = BitmapFactory.decodeResource(resources, R.drawable.push_icon)
                    val style = NotificationCompat.BigTextStyle()
                    style.bigText(message)
                    buildNotification(title, resultPendingIntent, message, bitmapDef, style, expiryTime, channelId)

                    return false
                }

                // Returning false passes the bitmap on to the CustomTarget below.
                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    return false
                }
            }).into(object : CustomTarget<Bitmap>() {

                // The fetched bitmap serves as both big picture and large icon, with the message
                // as summary.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val style = NotificationCompat.BigPictureStyle()
                    style.setSummaryText(message)
                    style.bigPicture(resource)
                    buildNotification(title, resultPendingIntent, message, resource, style, expiryTime, channelId)
                }

                // A clear of the target also posts the text-style fallback.
                override fun onLoadCleared(placeholder: Drawable?) {
                    val bitmapDef = BitmapFactory.decodeResource(resources, R.drawable.push_icon)
                    val style = NotificationCompat.BigTextStyle()
                    style.bigText(message)
                    buildNotification(title, resultPendingIntent, message, bitmapDef, style, expiryTime, channelId)
                }
            })
        } else {
            // Without an image URL the default icon is the large icon and the text is shown
            // expanded.
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.push_icon)
            val style = NotificationCompat.BigTextStyle()
            style.bigText(message)
            buildNotification(title, resultPendingIntent, message, bitmap, style, expiryTime, channelId)
        }
    }

    /**
     * Any exception while building is swallowed, so the notification is dropped without a log
     * entry.
     */
    private fun buildNotification(title: String?, resultPendingIntent: PendingIntent, message: String?, bitmap: Bitmap, bitmapStyle: NotificationCompat.Style, expiration: Long?, channelId: String) {

        try {
            val mBuilder = NotificationCompat.Builder(this, channelId)

            val iconDrawableId = applyNotificationStyle(mBuilder)
            mBuilder.setSmallIcon(iconDrawableId)

            mBuilder.setAutoCancel(true)
            mBuilder.setOnlyAlertOnce(true)
            mBuilder.setWhen(System.currentTimeMillis())
            mBuilder.setContentIntent(resultPendingIntent)
            // Priority, vibration and sound take effect only below API 26; from API 26 the
            // channel's settings govern.
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
            mBuilder.setVibrate(longArrayOf(0L))
            mBuilder.setChannelId(channelId)
            mBuilder.setLargeIcon(bitmap)
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

            mBuilder.setStyle(bitmapStyle)

            if (title != null) {
                mBuilder.setContentTitle(StringUtils.instance.fromHtml(title))
                mBuilder.setTicker(StringUtils.instance.fromHtml(title))
            }

            // The BigTextStyle replaces the passed style unless it is BigPictureStyle, so image
            // notifications keep their picture.
            if (message != null) {
                mBuilder.setContentText(StringUtils.instance.fromHtml(message))
                val style = NotificationCompat.BigTextStyle()
                style.bigText(StringUtils.instance.fromHtml(message))
                if (bitmapStyle !is NotificationCompat.BigPictureStyle) mBuilder.setStyle(style)
            }

            // setTimeoutAfter cancels the notification after that many milliseconds; only positive
            // values are applied.
            if (expiration != null && expiration > 0) {
                mBuilder.setTimeoutAfter(expiration)
            }

            showNotification(channelId, expiration, mBuilder)

        } catch (e: Exception) {

        }
    }

    /**
     * The channel is ensured on every post. Null expiration always posts, a positive one posts,
     * zero or negative posts nothing; the random id keeps each push separate instead of replacing
     * an earlier one.
     */
    private fun showNotification(name: String, expiration: Long?, mBuilder: NotificationCompat.Builder) {
        val notificationManager = ensureNotificationChannel(name, getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager, application.packageName)
        if (expiration != null) {
            if (expiration > 0) {
                notificationManager.notify(Random.nextInt(10, 99999999), mBuilder.build())
            }
        } else {
            notificationManager.notify(Random.nextInt(10, 99999999), mBuilder.build())
        }
    }

    /**
     * Keeps its LiveData so it can remove itself once registration finishes.
     */
    private class RegisterObserver(private val liveData: LiveData<Resource<UnknownResponse>>) : Observer<Resource<UnknownResponse>> {

        override fun onChanged(pushResource: Resource<UnknownResponse>) {
            handleRegisterStatus(pushResource)
        }

        fun handleRegisterStatus(pushResource: Resource<UnknownResponse>) {
            // LOADING only logs; SUCCESS and ERROR both end observation, while any other status
            // keeps the observer attached.
            when (pushResource.status) {
                Status.LOADING -> CrashLogger.logInfo(AppFirebaseMessagingService::class.java.simpleName, "repository.registeGcmPushId: LOADING")
                Status.SUCCESS, Status.ERROR -> {
                    CrashLogger.logInfo(AppFirebaseMessagingService::class.java.simpleName, "repository.registeGcmPushId: SUCCESS")
                    liveData.removeObserver(this)
                }
                else -> {
                }
            }
        }
    }

    private class TransformResource : Function<Resource<UnknownResponse>, Resource<UnknownResponse>> {

        /**
         * Identity mapping: transformResource returns its argument and that result is discarded.
         */
        override fun apply(input: Resource<UnknownResponse>): Resource<UnknownResponse> {
            transformResource(input)
            return input
        }

        protected fun transformResource(output: Resource<UnknownResponse>): Resource<UnknownResponse> {
            return output
        }

        companion object {

            /**
             * One shared instance serves every registerPushToken call.
             */
            val instance = TransformResource()
        }
    }
}
