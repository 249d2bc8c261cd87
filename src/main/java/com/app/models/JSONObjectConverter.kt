package com.app.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

open class JSONObjectConverter {

    /**
     * Gson serializes a null input as the string "null" rather than throwing.
     */
    fun fromData(data: JSONObject?): String {
        return Gson().toJson(data)
    }

    /**
     * The stored "null" of a null object reads back as null; any other string that Gson cannot
     * parse as JSON throws.
     */
    fun fromString(value: String?): JSONObject? {
        val type = object : TypeToken<JSONObject>() {}.getType()
        return Gson().fromJson(value, type)
    }
}
