// Stand-in for Anko (org.jetbrains.anko:anko-commons / anko-sdk27, not served): the extension
// properties that the app uses.
package org.jetbrains.anko

import android.content.Context
import android.view.WindowManager
import android.widget.TextView

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

var TextView.textColor: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(v) = setTextColor(v)
