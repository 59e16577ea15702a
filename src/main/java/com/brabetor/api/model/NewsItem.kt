/*
 * Gson model of one news item: an integer id, a title and body text.
 */
package com.brabetor.api.model

import com.google.gson.annotations.SerializedName

data class NewsItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
)
