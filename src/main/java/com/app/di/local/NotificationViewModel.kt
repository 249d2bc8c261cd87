/*
 * Hands the repository's notifications LiveData to the UI, reading it anew on each access.
 */
package com.app.di.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.app.models.notification.NotificationData

class NotificationViewModel(
    private val repository: NotificationRepository
) : ViewModel() {

    val notifications: LiveData<List<NotificationData>>
        get() = repository.notifications
}
