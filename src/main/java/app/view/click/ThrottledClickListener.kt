/*
 * Ignores clicks that come within 1000 ms of the last accepted one and launches the handler as a
 * coroutine for each click it accepts. The timestamp is shared by every ThrottledClickListener and
 * kept apart from BottomClickListener's.
 */
package app.view.click

import android.os.SystemClock
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ThrottledClickListener constructor(
    private val context: CoroutineContext,
    private val handler: suspend CoroutineScope.(view: View) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        synchronized(view) {
            val threshold = 1000
            // elapsedRealtime only moves forward, so changes to the wall clock cannot shorten or
            // lengthen the 1000 ms window.
            if (SystemClock.elapsedRealtime() - getLastClickTime() < threshold) {
                return;
            }
            setLastClickTime(SystemClock.elapsedRealtime())

            GlobalScope.launch(context = context) {
                handler(view)
            }
        }
    }
}
