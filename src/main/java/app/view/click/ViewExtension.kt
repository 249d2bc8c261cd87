/*
 * Holds the two global click timestamps and adds View extensions that run a suspend handler in a
 * GlobalScope coroutine, on the main dispatcher by default. onClick and onBottomClick throttle
 * through the listener classes, while onFrequentClick and onLongClick launch on every event.
 */
package app.view.click

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun getLastClickTime() : Long {
    return lastClickTime
}

internal fun setLastClickTime(value: Long) {
    lastClickTime = value
}

internal fun getLastBottomClickTime() : Long {
    return lastBottomClickTime
}

internal fun setLastBottomClickTime(value: Long) {
    lastBottomClickTime = value
}

/**
 * These are private to this file, so the listeners reach them only through the accessors above,
 * and zero means no click has been accepted yet.
 */
private var lastClickTime = 0L
private var lastBottomClickTime = 0L

/**
 * Coroutine version of View.OnClickListener.onClick.
 *
 * Clicks that come within one second of the previous accepted click are ignored.
 */

fun View.onBottomClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(view: View) -> Unit
) {
    setOnClickListener(BottomClickListener(context, handler))
}



fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(view: View) -> Unit
) {
    setOnClickListener(ThrottledClickListener(context, handler))
}



fun View.onFrequentClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(view: View) -> Unit
) {
    // There is no throttle here, so each tap launches its own coroutine and rapid taps can run
    // handlers that overlap.
    setOnClickListener {
        GlobalScope.launch(context) {
            handler(it)
        }
    }
}

/**
 * Coroutine version of View.OnLongClickListener.onLongClick; no throttling, and the long press is
 * always consumed.
 */
fun View.onLongClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(view: View) -> Unit
) {
    setOnLongClickListener {
        GlobalScope.launch(context) {
            handler(it)
        }
        true
    }
}
