/*
 * Static helpers for views and runtime permissions, plus clipboard copy, custom fonts, a
 * borderless ripple background and a delayed shake animation. Permission methods check only on API
 * 23 and above and return true on older devices or after a logged exception. The ask and checkFor
 * variants call requestPermissions and return false, so the caller must wait for the permission
 * result callback under the given request code. The has variants only check and never prompt.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.text.ClipboardManager
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import base.customview.AppTextView
import com.app.R

object AppViewUtils {

    /**
     * Does nothing below Lollipop; otherwise it resolves the theme's borderless selectable
     * background attribute and applies its resource id.
     */
    fun setSelectableBackground(context: Context, itemView: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val selectableBackgroundTypedValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, selectableBackgroundTypedValue, true)
            itemView.setBackgroundResource(selectableBackgroundTypedValue.resourceId)
        }
    }

    /**
     * font is a font resource id; if loading fails or returns null, the text view keeps its
     * current typeface.
     */
    fun applyFont(context: Context, textView: AppTextView, font: Int) {
        try {
            val typeface = ResourcesCompat.getFont(context, font)
            if(typeface != null) {
                textView.typeface = typeface
            }
        } catch (ex: Exception) {
            // ignore unable to load custom font, default will apply
        }
    }

    /**
     * If any of camera, read or write storage is missing, all three are requested together under
     * code 113 and false is returned; true means all were granted, the device is pre-M, or an
     * exception was logged.
     */
    fun askForCameraPermission(activity: Activity): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cameraPermission = activity.checkSelfPermission(Manifest.permission.CAMERA)
                val writeStoragePermission = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val readStoragePermission = activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)

                if (cameraPermission != PackageManager.PERMISSION_GRANTED ||
                    writeStoragePermission != PackageManager.PERMISSION_GRANTED ||
                    readStoragePermission != PackageManager.PERMISSION_GRANTED) {

                    activity.requestPermissions(arrayOf(Manifest.permission.CAMERA,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        ), 113)
                    return false
                }
            }
        } catch (exception: Exception) {
            CrashLogger.recordErrorWithMessage(AppViewUtils::class.java.simpleName, "askForCameraPermission", exception)
        }

        return true
    }

    /**
     * Write is checked first; read is requested only once write is granted, so each call prompts
     * for at most one permission, under code 112 for write or 111 for read. Both rationale
     * branches issue the same request.
     */
    fun checkForReadWritePermission(activity: Activity): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permissionWrite = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val permissionRead = activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)

                if (permissionWrite != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 112)
                    return false
                } else if (permissionRead != PackageManager.PERMISSION_GRANTED) {
                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        activity.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 111)

                    } else {
                        activity.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 111)
                    }

                    return false
                }
            }
        } catch (exception: Exception) {
            CrashLogger.recordErrorWithMessage(AppViewUtils::class.java.simpleName, "checkForReadWritePermission", exception)
        }

        return true
    }

    /**
     * Below API 23 camera access is granted at install time, hence the true fallthrough.
     */
    fun hasCameraPermission(activity: Activity): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                val permissionWrite = activity.checkSelfPermission(Manifest.permission.CAMERA)
                return permissionWrite == PackageManager.PERMISSION_GRANTED
            }
        } catch (exception: Exception) {
            CrashLogger.recordErrorWithMessage(AppViewUtils::class.java.simpleName, "hasCameraContactsPermission", exception)
        }

        return true
    }

    /**
     * Accepts any Context because it never prompts; it reports false if either storage permission
     * is missing.
     */
    fun hasReadWritePermission(context: Context): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permissionWrite = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val permissionRead = context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)

                if (permissionWrite != PackageManager.PERMISSION_GRANTED) {
                    return false
                } else if (permissionRead != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        } catch (exception: Exception) {
            CrashLogger.recordErrorWithMessage(AppViewUtils::class.java.simpleName, "checkForReadWritePermission", exception)
        }

        return true
    }

    /**
     * A null message shows a default toast. The toast is shown before the copy, so it appears even
     * when the clipboard step fails. This uses the older android.text.ClipboardManager setText
     * API.
     */
    fun copyToClipboard(context: Context, buffer: String, message: String?) {
        try {
            if (message == null) {
                DialogUtils.showToast(context, "Description copied to clipboard")
            } else {
                DialogUtils.showToast(context, message)
            }

            System.getProperty("line.separator")

            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setText(buffer.replace("\n", "\n"))
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage("AppViewUtils", "copyToClipBoard", e)
        }
    }

    /**
     * Requires the view's context to be an Activity itself; a wrapped context fails the cast with
     * ClassCastException.
     */
    fun getActivity(view: View): Activity {
        val context = view.context
        return ( if (context is Activity) context else view.context ) as Activity
    }

    /**
     * duration is the delay in milliseconds before the shake starts, not the animation length. The
     * no-argument Handler binds to the calling thread's Looper, so this must be called from a
     * Looper thread such as the main thread. The inner catch covers failures after the delay; the
     * outer covers posting.
     */
    fun onShake(activity: Activity, duration: Int, view: View) {
        try {
            Handler().postDelayed({
                try {
                    val set: Animation = AnimationUtils.loadAnimation(activity, R.anim.left_right_shake)
                    view.startAnimation(set)
                } catch (e: Exception) {
                    CrashLogger.recordErrorWithMessage(AppViewUtils::class.java.simpleName, "onShake", e)
                }
            },
                    duration.toLong())
        } catch (e: Exception) {
            CrashLogger.recordErrorWithMessage(AppViewUtils::class.java.simpleName, "onShake", e)
        }
    }
}
