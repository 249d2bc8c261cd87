/*
 * Base receiver whose subclasses react to the local "app_created" broadcast that
 * CreateYourAppFragment sends after a create request succeeds.
 */
package com.app.feature.earn.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * BroadcastReceiver to handle earn-related actions
 */
abstract class EarnReceiver : BroadcastReceiver() {

    abstract fun onAppCreated()

    /**
     * Calls onAppCreated for any intent it is given without checking the action, so the filter
     * from createIntentFilter is the only thing that limits it.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        onAppCreated()
    }

    companion object {
        private const val ACTION_NOTIFY_APP_CREATED = "app_created"

        /**
         * Creates an IntentFilter for EarnReceiver
         *
         * @return IntentFilter for EarnReceiver
         */
        fun createIntentFilter(): IntentFilter =
            IntentFilter().apply { addAction(ACTION_NOTIFY_APP_CREATED) }
    }
}
