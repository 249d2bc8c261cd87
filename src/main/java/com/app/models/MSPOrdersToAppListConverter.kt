/*
 * Turns a list of order records into a Gson JSON string and back.
 */
package com.app.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

open class MSPOrdersToAppListConverter {

    fun fromArrayList(list: ArrayList<MSPOrdersToApp>?): String {
        return Gson().toJson(list)
    }

    fun fromString(value: String?): ArrayList<MSPOrdersToApp>? {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds MSPOrdersToApp
        // objects rather than maps.
        val type = object : TypeToken<ArrayList<MSPOrdersToApp>>() {}.getType()
        return Gson().fromJson(value, type)
    }
}
