/*
 * Ignores clicks that come within 1000 ms of the last accepted one and launches the handler as a
 * coroutine for each click it accepts. The timestamp is one value shared by every
 * BottomClickListener.
 */
package app.view.click

import android.os.SystemClock
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class BottomClickListener constructor(
    private val context: CoroutineContext,
    private val handler: suspend CoroutineScope.(view: View) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        synchronized(view) {
            val threshold = 1000
            if (SystemClock.elapsedRealtime() - getLastBottomClickTime() < threshold) {
                return;
            }
            // The time is recorded before the launch, so a second tap 999 ms later is dropped even
            // while the first handler is still running.
            setLastBottomClickTime(SystemClock.elapsedRealtime())

            GlobalScope.launch(context = context) {
                handler(view)
            }
        }
    }
}
