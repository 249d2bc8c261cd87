package app.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The checks the cart's address form runs before an order is placed.
 */
class StringUtilsCartFormTest {

    @Test
    fun cartFormRefusesEmptyAndUnsafeFields() {
        // an empty field, or one holding the text "null", counts as empty
        assertTrue(StringUtils.isNullOrEmptyOrNullString("   ".trim()))
        assertTrue(StringUtils.isNullOrEmptyOrNullString("NULL"))
        assertFalse(StringUtils.isNullOrEmptyOrNullString("Asha Rao"))
        // the name takes letters, digits and spaces only
        assertTrue(StringUtils.isAlphanumeric("Asha Rao 2"))
        assertFalse(StringUtils.isAlphanumeric("Asha <Rao>"))
        // address, city and state take plain text and common punctuation, not markup
        assertTrue(StringUtils.isSafeText("Flat 4/B, 12 M.G. Road - Near \"Lake\"; Pune"))
        assertFalse(StringUtils.isSafeText("<script>alert(1)</script>"))
        assertFalse(StringUtils.isSafeText("Road @ 5 {x}"))
    }
}
