/*
 * Opens WhatsApp chats and shares text or media through intents. Each intent targets the business
 * package first and falls back to the consumer package when nothing in the business package
 * resolves. Activities start only after a resolve check, so no match means nothing happens.
 * Exceptions become a "WhatsApp not Installed" toast.
 */
package app.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import base.activities.BaseActivity
import java.net.URLEncoder
import java.util.ArrayList

object WhatsAppSharer {

    fun openWhatsAppChat(activity: BaseActivity, mobile: String, text: String?) {
        try {
            val packageManager = activity.packageManager
            if (packageManager != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                // A null text falls back to "Hi".
                val text = text ?: "Hi"

                try {
                    // The text is form-encoded, so "Hi there" becomes "Hi+there". The number is
                    // appended as given.
                    val url =
                        "https://api.whatsapp.com/send?phone=" + mobile +
                                "&text=" + URLEncoder.encode(text, "UTF-8")

                    // This probe resolves an ACTION_VIEW with no data yet, scoped to the business
                    // package.
                    intent.setPackage("com.whatsapp.w4b")
                    if (intent.resolveActivity(activity.packageManager) == null) {
                        intent.setPackage("com.whatsapp")
                    }
                    intent.data = Uri.parse(url)
                    // Resolved again with the URL set; if neither app matches, nothing starts and
                    // no toast is shown.
                    if (intent.resolveActivity(packageManager) != null) {
                        activity.startActivity(intent)
                    }

                } catch (e: PackageManager.NameNotFoundException) {
                    DialogUtils.showToast(activity, "WhatsApp not Installed");
                }
            } else {
                // Used only when the activity has no PackageManager.
                openWhatsAppWebLink(activity, mobile, text)
            }

        } catch (e: Exception) {
            DialogUtils.showToast(activity, "WhatsApp not Installed")
        }
    }

    fun openWhatsAppWebLink(activity: BaseActivity, mobile: String, text: String?) {
        val text = text ?: "Hi"
        try {
            // Removes plus signs, spaces and hyphens, so "+1 555-0100" becomes "15550100". The
            // text here is not URL-encoded.
            val mobileNo = mobile.replace("+", "").replace(" ", "").replace("-", "")
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://wa.me/" + mobileNo + "?text=" + text)
                )
            )
        } catch (e: Exception) {
            DialogUtils.showToast(activity, "WhatsApp not Installed")
        }
    }

    fun shareFiles(
        activity: BaseActivity,
        caption: String,
        media: ArrayList<Uri>,
        isBit: Boolean? = false
    ) {
        try {
            val share = Intent()
            share.setPackage("com.whatsapp.w4b")
            if (share.resolveActivity(activity.packageManager) == null) {
                share.setPackage("com.whatsapp")
            }
            // Starts the share as a new task and clears the existing one.
            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

            if (media.size > 0) {
                if (isBit == true) {
                    share.putExtra(Intent.EXTRA_TEXT, caption)
                } else {
                    if (!StringUtils.isNullOrEmptyOrNullString(caption)) {
                        AppViewUtils.copyToClipboard(
                            activity,
                            caption,
                            "Description are copied to your clipboard"
                        )
                    }
                }
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, media)
                share.action = Intent.ACTION_SEND_MULTIPLE
                share.type = "*/*"
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            } else {
                // Without media, a plain-text send is used, and an empty or "null" caption is left
                // out.
                share.action = Intent.ACTION_SEND
                share.type = "text/plain"

                if (!StringUtils.isNullOrEmptyOrNullString(caption)) {
                    share.putExtra(Intent.EXTRA_TEXT, caption)
                }
            }
            // Both the package fallback and the actual start depend on something resolving;
            // otherwise the call does nothing.
            if (share.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(share)
            }

        } catch (e: Exception) {
            DialogUtils.showToast(activity, "WhatsApp not Installed")
        }

    }
}
