/*
 * Gson model of a VPN entry: an integer id and a name.
 */
package com.brabetor.api.model

import com.google.gson.annotations.SerializedName

data class VPNItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
)
