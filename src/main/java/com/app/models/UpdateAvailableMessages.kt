/*
 * Reads the changeNot JSON array into a mutable ArrayList of strings.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UpdateAvailableMessages(
        @SerializedName("changeNot")
        var changeNot: ArrayList<String>
)
