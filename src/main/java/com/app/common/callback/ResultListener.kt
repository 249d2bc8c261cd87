/*
 * Callback interface taking one untyped result, which each receiver must cast itself.
 */
package com.app.common.callback

interface ResultListener {
    fun onResult(result: Any?)
}
