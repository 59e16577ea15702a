/*
 * Gson model of the username and password held in the login reply.
 */
package com.brabetor.core.data

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
)
