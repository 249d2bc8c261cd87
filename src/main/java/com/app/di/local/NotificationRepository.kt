/*
 * Passes the notification store's LiveData through, reading the DAO property on every access.
 */
package com.app.di.local

import androidx.lifecycle.LiveData
import com.app.data.local.dao.NotificationStore
import com.app.models.notification.NotificationData

class NotificationRepository(
    val notificationDao: NotificationStore
) {
    val notifications: LiveData<List<NotificationData>>
        get() = notificationDao.notifications
}
