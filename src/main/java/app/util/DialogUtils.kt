/*
 * Shows platform AlertDialogs with resource fonts on title and message and recolored buttons, and
 * shows toasts. showAlert applies a span over the whole title, sets the message and each button
 * only when its text is not blank by StringUtils, then creates, shows and styles the dialog. Each
 * button listener calls the optional DialogCallback and then dismisses the dialog. showToast is
 * makeToast with the long duration.
 */
package app.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.app.R

object DialogUtils {
    /**
     * Called only after show, once the dialog has laid out its button views; the neutral button is
     * styled too although showAlert never sets one.
     */
    private fun styleButtons(alertDialog: AlertDialog, context: Activity) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.color_ff3e6b))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.color_ff3e6b))
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(context, R.color.color_ff3e6b))
    }

    /**
     * Returns 0 on every path; the choice reaches the caller only through callback.
     */
    fun showAlert(context: Activity, message: String, negativeButton: String, positiveButton: String, title: String,
                  callback: DialogCallback? = null, isCancelable: Boolean = true
    ): Int {
        val dialog = AlertDialog.Builder(context)
        // Title
        val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.open_sans_bold)
        val titleSpan = SpannableString(title)
        if (typeface != null) {
            titleSpan.setSpan(CustomTypefaceSpan(typeface), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        dialog.setTitle(titleSpan)
        // With isCancelable false, back and outside touches no longer close the dialog, so a
        // button is the only way out.
        dialog.setCancelable(isCancelable)
        //Message
        if (!StringUtils.isNullOrEmptyOrNullString(message)) {
            val messageTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.open_sans)
            val messageSpan = SpannableString(message)
            if (messageTypeface != null) {
                messageSpan.setSpan(CustomTypefaceSpan(messageTypeface), 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            dialog.setMessage(messageSpan)
        }
        // Button OK
        if (!StringUtils.isNullOrEmptyOrNullString(positiveButton)) {
            // With a null callback the button still closes the dialog.
            dialog.setPositiveButton(positiveButton, PositiveClickListener(callback))
        }
        // Button CANCEL
        if (!StringUtils.isNullOrEmptyOrNullString(negativeButton)) {
            dialog.setNegativeButton(negativeButton, NegativeClickListener(callback))
        }
        val alert = dialog.create()
        alert.show()
        styleButtons(alert, context)
        return 0
    }

    fun showToast(context: Context?, message: String?) {
        makeToast(context, message, true)
    }

    /**
     * A null context skips the toast with no error.
     */
    fun makeToast(context: Context?, message: String?, longDuration: Boolean) {
        if (context != null) {
            Toast.makeText(context, message, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
    }

    interface DialogCallback {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * The callback runs before dismiss, so it still sees the dialog open.
     */
    private class PositiveClickListener internal constructor(private val callback: DialogCallback?) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            callback?.onConfirm()
            dialog.dismiss()
        }

    }

    private class NegativeClickListener internal constructor(private val callback: DialogCallback?) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            callback?.onCancel()
            dialog.dismiss()
        }
    }
}
