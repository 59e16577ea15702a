/*
 * Gson model of an app entry: a name and a URL.
 */
package com.brabetor.api.model

import com.google.gson.annotations.SerializedName

data class AppItem(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
)
