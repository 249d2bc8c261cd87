package com.app.models.customer

/**
 * InviteData class is used to map the json response from server.
 */
data class InviteData(
    val inviteUrl: String?,
    val noCustomerText: String?,
    val inviteText: String?,
    val inviteButton: String?
)
