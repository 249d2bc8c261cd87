/*
 * Turns "update_order" broadcasts into calls to onOrderUpdated, which subclasses implement;
 * createFilter builds the matching filter to register them with.
 */
package com.app.feature.orders.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class OrderUpdateReceiver : BroadcastReceiver() {

    final override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        when (intent?.action) {
            "update_order" -> {
                onOrderUpdated()
            }
        }
    }

    abstract fun onOrderUpdated()

    companion object FilterFactory {
        fun createFilter(): IntentFilter {
            val intentFilter = IntentFilter()
            intentFilter.addAction("update_order")
            return intentFilter
        }
    }
}
