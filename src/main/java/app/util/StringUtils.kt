/*
 * Stateless text helpers for validating input, capitalising and converting HTML. Each validator
 * compiles its regex on every call and matches the whole string. If an exception occurs, it is
 * logged through CrashLogger and the validator returns false.
 */
package app.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import java.util.Locale
import java.util.regex.Pattern

object StringUtils {

    val instance: StringUtils
        get() = this

    /**
     * The pattern needs at least one character, so "" is false. For example, "Flat #4, A-1"
     * passes, but "50%" fails.
     */
    fun isSafeText(text : String) : Boolean {
        try {
            // letters, digits, spaces, line breaks and common punctuation only
            val pattern: Pattern = Pattern.compile("^[a-zA-Z0-9, :\\-./\\r\\n#'\"|;()&]+$")
            return pattern.matcher(text).matches()
        }catch (e: Exception){
            CrashLogger.recordErrorWithTag(StringUtils::class.java.simpleName, e)
        }
        return false
    }


    /**
     * "hello" becomes "Hello". Blank input, or any casing of "null", gives "". On an exception the
     * input comes back unchanged.
     */
    fun capitalizeFirst(data: String):String{
        try {
            return if (!isNullOrEmptyOrNullString(data)) {
                data.substring(0, 1).uppercase(Locale.US) + data.substring(1)
            } else {
                ""
            }
        }catch (e: Exception){
            CrashLogger.recordErrorWithMessage(StringUtils::class.java.simpleName,"onError",e)
        }
        return data
    }

    @Suppress("DEPRECATION")
    fun fromHtml(htmlString: String): Spanned {
        val spanned: Spanned
        // The flag-taking overload exists only from API 24, so older devices use the one-argument
        // form.
        spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlString)
        }
        return spanned
    }

    fun isEmptyOrNull(str: CharSequence?): Boolean {
        // null and "" give true, but " " gives false.
        return str?.isEmpty() ?: true
    }

    fun isNumeric (text: String): Boolean {
        try {
            val pattern: Pattern = Pattern.compile("^[0-9]+$")
            return pattern.matcher(text).matches()
        }catch (e: Exception){
            CrashLogger.recordErrorWithTag(StringUtils::class.java.simpleName, e)
        }
        return false
    }

    /**
     * The length check counts every character, so "+1 555" counts as 6.
     */
    fun isValidPhone(phone: String, minDigit: Int): Boolean {
        return  phone.length >= minDigit && Patterns.PHONE.matcher(phone).matches()
    }

    fun isNullOrEmptyOrNullString(str: String?): Boolean {
        // The "null" comparison ignores case, so "NULL" also counts as empty.
        return str == null || str.isEmpty() || str.equals("null", true)
    }


    fun isAlphanumeric (text: String): Boolean {
        try {
            val pattern: Pattern = Pattern.compile("^[a-zA-Z0-9 ]+$")
            return pattern.matcher(text).matches()
        }catch (e: Exception){
            CrashLogger.recordErrorWithTag(StringUtils::class.java.simpleName, e)
        }
        return false
    }

    fun isValidIfsc (ifsc: String): Boolean {
        try {
            // Matches exactly 11 characters: four letters, a literal 0, then six alphanumerics,
            // for example "ABCD0123456".
            val pattern: Pattern = Pattern.compile("^[A-Z|a-z]{4}[0][a-zA-Z0-9]{6}$")
            return pattern.matcher(ifsc).matches()
        }catch (e: Exception){
            CrashLogger.recordErrorWithTag(StringUtils::class.java.simpleName, e)
        }
        return false
    }
}
