/*
 * Immutable pair of a key name and a data string, with no serialization annotations.
 */
package com.app.models

data class EncryptedDataSet(
    val keyName : String ,
    val data : String
)
