package com.app.feature.launcher.repository

import androidx.lifecycle.LiveData
import app.filter.ResponseFilter
import app.network.ApiResponse
import app.repository.NetworkBoundResource
import app.util.CrashLogger
import app.util.SessionManager
import app.util.StringUtils
import com.app.feature.launcher.api.AppStartApi
import com.app.feature.launcher.db.LauncherDao
import com.app.feature.launcher.validator.AppStartResponseValidator
import com.app.models.AppStartResponse
import com.app.models.DeviceInfo
import com.app.models.Resource

/**
 * Sends the device info to AppStart on every start and keeps the answer in the AppStartResponse
 * table, one row per apiName; observers read the stored row back.
 */
class LauncherRepository(private val appStartApi: AppStartApi, private val launcherDao: LauncherDao) {

    /**
     * It always fetches. Observers get the stored row, which a successful save refreshes.
     */
    fun fetchAppStart(deviceInfo: DeviceInfo): LiveData<Resource<AppStartResponse>> {
        return object : NetworkBoundResource<AppStartResponse, AppStartResponse>() {
            override fun onFetchFailed(error: String?) {
                CrashLogger.logInfo("onFetchFailed : $error")
            }

            override fun createCall(): LiveData<ApiResponse<AppStartResponse>> {
                return appStartApi.fetchAppStart(deviceInfo)
            }

            /**
             * The row is keyed by the name the server gives the answer, "appstart".
             */
            override fun loadFromDisk(): LiveData<AppStartResponse> {
                return launcherDao.getAppStartResponse(API_NAME)
            }

            override fun shouldFetch(data: AppStartResponse?): Boolean {
                return true
            }

            override fun shouldSaveResult(data: AppStartResponse): Boolean {
                return true
            }

            /**
             * Stores the answer, and the config values other screens read from the session: the
             * background of the login screen and the image host.
             */
            override fun saveCallResult(item: AppStartResponse) {
                // The row is written first and independently of config, so the table is updated
                // even when config is null.
                launcherDao.insertAppStartResponse(item)
                item.config?.let { config ->
                    if (!StringUtils.isNullOrEmptyOrNullString(config.backgroundImage)) {
                        SessionManager.getInstance().putRememberString(config.backgroundImage, "backgroundImage")
                    }
                    if (!StringUtils.isNullOrEmptyOrNullString(config.IMAGE_URL)) {
                        SessionManager.getInstance().putSessionString(config.IMAGE_URL, "IMAGE_FACE_VIEW_URL")
                    }
                }
            }

            override fun loadFromDatabase(requestType: AppStartResponse): LiveData<AppStartResponse> {
                // This reads the same row as loadFromDisk, so observers see the stored answer, not
                // the raw response.
                return loadFromDisk()
            }

            override fun processResponse(request: AppStartResponse): AppStartResponse {
                return request
            }

            override fun getMapper(): ResponseFilter<AppStartResponse> {
                return AppStartResponseValidator()
            }
        }.getResult()
    }

    companion object {
        /**
         * This must equal the apiName the saved rows carry, or loadFromDisk finds no row.
         */
        const val API_NAME = "appstart"
    }
}
