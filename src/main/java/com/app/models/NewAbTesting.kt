/*
 * Holds one A/B setting, read from the JSON key deferPermission into permissionPopupAB.
 */
package com.app.models

import com.google.gson.annotations.SerializedName

data class NewAbTesting(
        @SerializedName("deferPermission")
        var permissionPopupAB: String?
)
