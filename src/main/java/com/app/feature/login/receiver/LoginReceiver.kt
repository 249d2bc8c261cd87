/*
 * Base class for receivers of the login "current_step" broadcast: createIntentFilter matches that
 * action, and onReceive unpacks its extras into onLoginStep.
 */
package com.app.feature.login.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class LoginReceiver : BroadcastReceiver() {
	companion object {
		fun createIntentFilter(): IntentFilter {
			val intentFilter = IntentFilter()
			intentFilter.addAction("current_step")
			return intentFilter
		}
	}

	final override fun onReceive(
		context: Context?,
		intent: Intent?
	) {
		if (null != intent) {
			// Missing extras become 0 for the step and type and null for the strings, so
			// LoginProcessFragment shows the phone screen for a broadcast without a step.
			onLoginStep(
				intent.getIntExtra("current_step", 0),
				intent.getStringExtra("true_caller"),
				intent.getStringExtra("otp_details"),
				intent.getIntExtra("otp_type", 0)
			)
		}
	}

	abstract fun onLoginStep(
		currentStep: Int,
		trueCaller: String?,
		otpDetails: String?,
		otpType: Int
	)
}
