/*
 * Turns a ConfigData into a JSON string and back with Gson.
 */
package com.app.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

open class ConfigDataConverter {
    fun fromData(data: ConfigData?): String = Gson().toJson(data)

    fun fromString(value: String): ConfigData? {
        // The TypeToken supplies the reflective Type that Gson needs to build a ConfigData.
        val type: Type = object : TypeToken<ConfigData>() {}.type
        return Gson().fromJson(value, type)
    }
}
