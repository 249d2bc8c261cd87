package com.app.models.profile

/**
 * One row of the profile menu; key picks the screen it opens.
 */
data class ProfileData(val key: Int, val icon: Int, val title: String)
