/*
 * Fills one notification row and makes a tap on it hand the notification's JSON payload to the
 * host HomeActivity. bind sets the text, the relative time and an optional image.
 * openHomeWithPayload then puts the payload in a Bundle on the activity's intent and asks the
 * activity to handle it.
 */
package com.app.di.local

import android.os.Bundle
import android.text.format.DateUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.adapter.BaseAdapter
import app.util.AppViewUtils
import app.util.ImageUtil
import app.view.click.onClick
import com.app.databinding.ItemNotificationBinding
import com.app.feature.home.HomeActivity
import com.app.models.notification.NotificationData
import org.json.JSONObject

class NotificationViewHolder(private val binding: ItemNotificationBinding) :
    BaseAdapter.BaseViewHolder(binding.root) {

    fun bind(notificationData: NotificationData) {
        binding.run {
            tvTitle.text = notificationData.title
            tvMessage.text = notificationData.message
            // Time is shown relative to now with minute resolution. For example, a timestamp 5
            // minutes old reads as 5 minutes ago, and older ones fall back to a numeric date.
            tvTime.text = DateUtils.getRelativeTimeSpanString(
                notificationData.timestamp,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_NUMERIC_DATE
            )
            val image = notificationData.imageUrl
            // Both branches set visibility because a recycled row may still show the previous
            // item's image.
            image?.takeIf { it.isNotBlank() }?.let { url ->
                ivImage.isVisible = true
                ImageUtil.instance.load(url, ivImage)
            } ?: apply {
                ivImage.isGone = true
            }
        }

        binding.root.onClick {
            // Taps do nothing when getJSONObject returns null.
            notificationData.getJSONObject()?.let {
                openHomeWithPayload(it)
            }
        }
    }

    private fun openHomeWithPayload(payload: JSONObject) {
        AppViewUtils.getActivity(binding.root)?.let {
            val destinationActivity = (it as HomeActivity)
            val bundle = Bundle()
            bundle.putString("fcm_data", payload.toString())
            destinationActivity.intent.putExtra("data", bundle)
            destinationActivity.handleIntentData()
        }
    }
}
