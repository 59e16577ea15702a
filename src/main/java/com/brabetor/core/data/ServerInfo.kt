package com.brabetor.core.data

import com.google.gson.annotations.SerializedName

data class ServerInfo(
    @SerializedName("url") val url: String,
    @SerializedName("port") val port: String,
    @SerializedName("server_protocol") val serverProtocol: String,
) {
    /** "{protocol}://{url}:{port}/", ending with a slash so that paths can follow directly. */
    fun urlWithPort(): String = "$serverProtocol://$url:$port/"
}
