package com.app.models.cart

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * SizeChartData class.
 * Model for size chart data for a particular product.
 * @property sizeChart  ArrayList for size chart values.
 */
data class SizeChartData(
    @SerializedName("chart")
    var sizeChart: ArrayList<SizeValues>
)
