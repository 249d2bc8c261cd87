/*
 * Handles SMS Retriever broadcasts: on success it pulls a four-digit code from the message text
 * and hands it to the registered listener, and on timeout it calls onTimeout.
 */
package com.app.feature.login.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.util.CrashLogger
import java.util.regex.Pattern

class SMSBroadcastReceiver : BroadcastReceiver() {
    private var listener: SmsListener? = null

    fun setListener(listener: SmsListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            try {
                val extras = intent.extras
                // A missing status throws at the non-null assertion below; the catch logs it, and
                // the listener is not called.
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?

                when (status!!.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        // The first run of four consecutive digits wins: for the message "Code
                        // 123456" the match is "1234". With no match, the listener gets an empty
                        // string.
                        val m = Pattern.compile("(\\d{4})").matcher(message)

                        var matchedOtp = ""
                        if (m.find()) {
                            matchedOtp = m.group(0)
                        }
                        listener?.onCodeReceived(matchedOtp)
                    }

                    // Other status codes are ignored, and with no listener set, results are
                    // dropped.
                    CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
                }


            } catch (ex: Exception) {
                CrashLogger.recordError(ex)
            }
        }
    }

    interface SmsListener {
        fun onCodeReceived(code: String)
        fun onTimeout()
    }
}
