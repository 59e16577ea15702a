/*
 * Gson model of settings: a support URL and a VPN-required flag.
 */
package com.brabetor.api.model

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("support_url") val supportUrl: String,
    @SerializedName("vpn_required") val vpnRequired: Boolean,
)
