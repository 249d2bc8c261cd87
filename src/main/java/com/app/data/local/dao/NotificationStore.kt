/*
 * Declares a store that publishes notifications and exposes them as observable LiveData.
 */
package com.app.data.local.dao

import androidx.lifecycle.LiveData
import com.app.models.notification.NotificationData

interface NotificationStore {
    val notifications: LiveData<List<NotificationData>>
    fun publish(notification: NotificationData)
}
