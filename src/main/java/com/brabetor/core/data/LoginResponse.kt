/*
 * Gson model of a login reply. Example uses both parts to build catch-up URLs.
 */
package com.brabetor.core.data

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("user_info") val userInfo: UserInfo,
    @SerializedName("server_info") val serverInfo: ServerInfo,
)
