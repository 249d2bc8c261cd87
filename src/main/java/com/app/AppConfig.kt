/*
 * Holds app-wide constants: an enabled flag that always returns true and a fixed app name.
 */
package com.app

object AppConfig {
    fun isEnabled(): Boolean {
       return true
    }

    val appName: String
        get() = "DealMax"
}
