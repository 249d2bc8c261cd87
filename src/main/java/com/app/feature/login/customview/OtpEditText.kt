/*
 * Watches its own text through a TextWatcher added at construction. When the text length equals
 * the expected code length, it passes the whole text to one StringCallback. The callback can be
 * set later, but a length match reached while none is set is dropped, not replayed.
 */
package com.app.feature.login.customview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.app.ui.editor.StringCallback

/**
 * Field for a one-time password. Once as many digits as the code has (the field's maxLength,
 * else 6) are typed, the listener receives the code.
 */
class OtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onCompleteListener: StringCallback? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: return
                // The length is checked after each edit, so deleting one character of a
                // six-character code and typing another calls the listener a second time.
                if (code.length == otpLength()) {
                    onCompleteListener?.accept(code)
                }
            }
        })
    }

    fun setOnCompleteListener(listener: StringCallback) {
        onCompleteListener = listener
    }

    /**
     * android:maxLength="4" installs a LengthFilter with max 4, so four characters complete the
     * code.
     */
    private fun otpLength(): Int =
        filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: DEFAULT_OTP_LENGTH

    companion object {
        private const val DEFAULT_OTP_LENGTH = 6
    }
}
