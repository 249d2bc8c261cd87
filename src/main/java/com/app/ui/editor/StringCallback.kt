package com.app.ui.editor

/**
 * Receives a finished text, e.g. the code typed into an OtpEditText.
 */
interface StringCallback {
    /**
     * The value is non-null, so a Java caller that passes null fails at the call rather than
     * inside accept.
     */
    fun accept(value: String)
}
