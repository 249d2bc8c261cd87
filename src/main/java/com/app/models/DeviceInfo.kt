/*
 * Holds device and app properties as one Gson-mapped record. Every field is a mutable var, and its
 * @SerializedName key is spelled exactly like the property, so renaming a property in Kotlin
 * leaves the JSON key unchanged.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

/**
 * Every value except isRooted, isFirstTime and remoteConfig is typed String. Only deviceType,
 * isRooted, advertisingID, isFirstTime and remoteConfig accept null. The last two default to false
 * and null, so callers may omit them, and remoteConfig nests an AppOpenRequest.
 */
data class DeviceInfo(
    @SerializedName("appName")
    var appName : String,

    @SerializedName("coordinate")
    var coordinate : String,

    @SerializedName("cpuModel")
    var cpuModel : String,

    @SerializedName("deviceApiLevel")
    var deviceApiLevel : String,

    @SerializedName("deviceid")
    var deviceid : String,

    @SerializedName("deviceIME")
    var deviceIME : String,

    @SerializedName("deviceMenufacturer")
    var deviceMenufacturer : String,

    @SerializedName("deviceName")
    var deviceName : String,

    @SerializedName("deviceType")
    var deviceType : String? ,

    @SerializedName("displaySize")
    var displaySize : String,

    @SerializedName("glVersion")
    var glVersion : String,

    @SerializedName("LQVersion")
    var LQVersion : String,

    @SerializedName("LQVersionCode")
    var LQVersionCode : String,

    @SerializedName("nativePlatform")
    var nativePlatform : String,

    @SerializedName("osVersion")
    var osVersion : String,

    @SerializedName("phoneType")
    var phoneType : String,

    @SerializedName("pushId")
    var pushId : String,

    @SerializedName("screenDensity")
    var screenDensity : String,

    @SerializedName("totalRAM")
    var totalRAM : String,

    @SerializedName("isRooted")
    var isRooted : Boolean?,

    @SerializedName("advertisingID")
    var advertisingID : String?,

    @SerializedName("isFirstTime")
    var isFirstTime : Boolean? = false ,

    @SerializedName("remoteConfig")
    var remoteConfig : AppOpenRequest?  = null ,


    )
