/*
 * Gson model of an update reply: an integer version and a URL.
 */
package com.brabetor.api.model

import com.google.gson.annotations.SerializedName

data class UpdateResponse(
    @SerializedName("version") val version: Int,
    @SerializedName("url") val url: String,
)
