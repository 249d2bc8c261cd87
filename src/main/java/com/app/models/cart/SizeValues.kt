package com.app.models.cart

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * SizeValues class.
 * Model for size values.
 * @property sizeValues  ArrayList for size string values.
 */
data class SizeValues(
    @SerializedName("values")
    var sizeValues: ArrayList<String>
)
