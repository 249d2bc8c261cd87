package com.app.models

import org.json.JSONObject

open class JSONObjectConverter {

    /**
     * A null input is stored as the string "null".
     */
    fun fromData(data: JSONObject?): String {
        return data?.toString() ?: "null"
    }

    /**
     * The stored "null" of a null object reads back as null; any other string that is not a JSON
     * object throws.
     */
    fun fromString(value: String?): JSONObject? {
        return if (value == null || value == "null") null else JSONObject(value)
    }
}
