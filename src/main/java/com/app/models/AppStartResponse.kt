/*
 * Holds an app-start response that Gson fills from the JSON keys in each @SerializedName and Room
 * stores in the AppStartResponse table. Each row is keyed by apiName.
 */
package com.app.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.util.ArrayList

/**
 * Because apiName is the primary key, a second response with the same apiName collides in the
 * table.
 */
@Entity(tableName = "AppStartResponse")
data class AppStartResponse(

    @SerializedName("isEncrypted") val isEncrypted: Boolean? = false,
    @SerializedName("encryptData") val encryptData: EncryptData?,
    @PrimaryKey @SerializedName("apiName") var apiName: String,
    @SerializedName("cachingTime") var cachingTime: Long,
    @SerializedName("customABs") var customABs: JSONObject?,
    @SerializedName("result") val result: String,
    @SerializedName("config") var config: ConfigData?,
    @SerializedName("mspOrdersToApp") var mspOrdersToApp: ArrayList<MSPOrdersToApp>?
) : NetworkResponseModel
