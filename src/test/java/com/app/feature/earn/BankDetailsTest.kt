/*
 * Seeds bank details for a newly signed-up buyer through the backend, opens StandardActivity on
 * BankDetailsFragment and checks that the three fields show the seeded values. It then types a new
 * account number, submits it and reads it back from the backend. The seeding has to come before
 * the activity starts, because the screen's first load is what fills the fields.
 */
package com.app.feature.earn

import android.content.Intent
import android.os.Bundle
import com.app.feature.common.StandardActivity
import com.app.feature.earn.fragment.BankDetailsFragment
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** O5: payment settings show the saved bank details and save the edited ones. */
@RunWith(RobolectricTestRunner::class)
class BankDetailsTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun savedDetailsAreShownAndEditsSaved() {
        val buyer = standIn.signUp("9876543210")
        standIn.post("earn/bankdetails", "{\"accountNumber\":\"123456789012\",\"nameOnAccount\":\"Asha Rao\"," +
                "\"ifscCode\":\"SBIN0001234\"}", buyer.token)
        standIn.logIn(buyer)

        val intent = Intent(RuntimeEnvironment.getApplication(), StandardActivity::class.java)
            .putExtra("fragId", 6).putExtra("bundle", Bundle().apply { putString("screen_default_bank", "bank") })
        val activity = Robolectric.buildActivity(StandardActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.fragments.first { it is BankDetailsFragment } as BankDetailsFragment
        // The fields fill only after the screen's load answers, so this waits on one of them
        // before reading the other two.
        idleUntil { screen.binding.accountNumber.text.toString() == "123456789012" }
        assertEquals("Asha Rao", screen.binding.accountHolderName.text.toString())
        assertEquals("SBIN0001234", screen.binding.ifscCode.text.toString())

        screen.binding.accountNumber.setText("998877665544")
        // Both account fields get the same number.
        screen.binding.accountNumberConfirm.setText("998877665544")
        screen.binding.submit.performClick()
        // The toast marks the end of the save; reading the backend before it could see the old
        // account.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Bank details saved" }
        val account = standIn.get("earn/bankdetail", buyer.token).getAsJsonObject("data").getAsJsonObject("account")
        assertEquals("998877665544", account.get("accountNo").asString)
    }
}
