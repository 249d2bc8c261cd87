/*
 * Routes each broadcast with action "select_address" to onAddressSelected, passing that extra;
 * subclasses register using the createFilter filter.
 */
package com.app.feature.cart.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class CartReceiver : BroadcastReceiver() {

    final override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // A missing extra is passed on as an empty string rather than null.
            val addressId: String = it.getStringExtra("select_address") ?: ""
            onAddressSelected(addressId)
        }
    }

    companion object {
        fun createFilter(): IntentFilter {
            val filter = IntentFilter()
            filter.addAction("select_address")
            return filter
        }
    }

    abstract fun onAddressSelected(addressId : String)

}
