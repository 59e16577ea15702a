package com.brabetor.api

/**
 * What a native request gives back: the HTTP status and the body text.
 */
data class HttpResponse(
    val status: Int,
    val body: String,
)
