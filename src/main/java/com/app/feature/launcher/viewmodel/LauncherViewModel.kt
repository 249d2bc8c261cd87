package com.app.feature.launcher.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.util.AppInfo
import com.app.feature.launcher.repository.LauncherRepository
import com.app.models.AppStartResponse
import com.app.models.DeviceInfo
import com.app.models.Resource

/**
 * Setting deviceInfo sends it to AppStart; the answer arrives in appStartResult while that is
 * observed.
 */
class LauncherViewModel(private val repository: LauncherRepository) : ViewModel() {

    val deviceInfo: MutableLiveData<DeviceInfo> by lazy { MutableLiveData<DeviceInfo>() }

    val appStartResult: LiveData<Resource<AppStartResponse>> by lazy {
        // Each new deviceInfo value starts a fresh fetch, and the previous source is dropped.
        Transformations.switchMap(deviceInfo) { info ->
            repository.fetchAppStart(info)
        }
    }

    /**
     * This observer does nothing. It only keeps appStartResult active, and onCleared removes it so
     * it does not outlive the view model.
     */
    private val keepAlive = Observer<Resource<AppStartResponse>> { }

    /**
     * Sends this device's info to AppStart again, e.g. from Home once the user is known. With
     * observe set, the call runs even when no screen observes appStartResult.
     */
    fun initialize(activity: Activity, observe: Boolean) {
        if (observe) {
            appStartResult.observeForever(keepAlive)
        }
        // Setting the value triggers the fetch through switchMap, but only while appStartResult
        // has an active observer.
        deviceInfo.value = AppInfo.getDeviceInfo(activity)
    }

    override fun onCleared() {
        appStartResult.removeObserver(keepAlive)
    }
}
