/*
 * Pairs an encrypted secret key with encrypted text, each under a Gson key equal to its property
 * name.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

data class EncryptData(
    @SerializedName(value = "encryptedSecretKey")
    val encryptedSecretKey : String ,

    @SerializedName("encryptedTextString")
    val encryptedTextString : String
)
