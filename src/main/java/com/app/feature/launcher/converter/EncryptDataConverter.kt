/*
 * Converts EncryptData to and from JSON text, building a new Gson on each call.
 */
package com.app.feature.launcher.converter

import com.app.models.EncryptData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class EncryptDataConverter {
	fun toJson(data: EncryptData?): String {
		return Gson().toJson(data)
	}

	fun fromJson(value: String): EncryptData? {
		// The TypeToken gives Gson the EncryptData type for parsing.
		val type = object : TypeToken<EncryptData>() {}.type
		return Gson().fromJson(value, type)
	}
}
