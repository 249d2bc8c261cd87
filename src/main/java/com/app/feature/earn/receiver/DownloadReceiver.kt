/*
 * Base receiver that passes each intent to the subclass's handleIntent and logs any exception it
 * throws, so onReceive does not fail; the context is not passed on.
 */
package com.app.feature.earn.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.CrashLogger

/**
 * BroadcastReceiver to handle download-related actions
 */
abstract class DownloadReceiver : BroadcastReceiver() {

    abstract fun handleIntent(intent: Intent?)

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            handleIntent(intent)
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
    }
}
