/*
 * Pairs the ACTION string with an UpdateAvailableMessages object read from the key info.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

data class UpdateAvailable(
        @SerializedName("ACTION")
        var ACTION: String,
        @SerializedName("info")
        var info: UpdateAvailableMessages
)
