/*
 * Forwards each broadcast's "query_item" extra to the subclass hook onQueryReceived, substituting
 * an empty string when absent and ignoring null intents.
 */
package base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class SearchQueryReceiver : BroadcastReceiver() {

    abstract fun onQueryReceived(query: String)

    final override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            onQueryReceived(it.getStringExtra("query_item") ?: "")
        }
    }

}
