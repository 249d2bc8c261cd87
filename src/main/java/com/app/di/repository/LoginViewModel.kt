/*
 * Drives sign-up and OTP requests through LiveData. Posting a request object into signUpRequest or
 * otpRequest makes switchMap call UserRepository and expose its Resource result. signUp gathers
 * device and session data into a MobileSignUp before posting it.
 */
package com.app.di.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.util.AppInfo
import app.util.SessionManager
import app.util.StringUtils
import com.app.factory.viewmodel.UserRepository
import com.app.models.Resource
import com.app.models.UnknownResponse
import com.app.models.login.GenerateOtp
import com.app.models.login.MobileSignUp
import com.app.models.login.User

class LoginViewModel(private val loginRepository: UserRepository) :ViewModel(){

    val signUpRequest by lazy { MutableLiveData<MobileSignUp?>() }
    val signUpResult: LiveData<Resource<User>> by lazy{
        // Each new request replaces the repository source, and a null request gives no source, so
        // nothing is emitted. The repository call only runs while this result has an active
        // observer.
        Transformations.switchMap(signUpRequest) {
            signUpRequest.value?.let { request -> loginRepository.signUp(request) }
        }
    }


    var signUpInProgress :Boolean =false


    val otpRequest by lazy { MutableLiveData<GenerateOtp?>() }
    val otpResult: LiveData<Resource<UnknownResponse>> by lazy{
        Transformations.switchMap(otpRequest) {
            otpRequest.value?.let { request -> loginRepository.generateOtp(request) }
        }
    }

    var otpRequested :Boolean =false

    private val progressView by lazy { MutableLiveData<Boolean>() }

    /**
     * Whether the login screen shows its progress bar.
     */
    fun progressViewEvent(): MutableLiveData<Boolean> = progressView

    fun signUp(mobile: String, otp :String) {
        val storedGcmRegId = SessionManager.instance.getSessionString(SessionManager.gcmRegIdKey)
        var gcmRegId: String? = storedGcmRegId
        // An id that StringUtils treats as empty is sent as null instead of its stored text.
        if (StringUtils.isNullOrEmptyOrNullString(storedGcmRegId))
            gcmRegId = null
        val referredByUserId = SessionManager.instance.getLongPref("referredByUserId")

        val payload = MobileSignUp(
            mobile,
            AppInfo.deviceId,
            otp,
            null,
            "digitalshop",
            gcmRegId = gcmRegId,
            referredByUserId = referredByUserId
        )
        // setValue must run on the main thread, and this assignment triggers signUpResult's
        // switchMap.
        signUpRequest.value = payload
    }


}
