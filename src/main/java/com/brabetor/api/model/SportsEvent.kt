/*
 * Gson model of one sports event. Its start time is kept as formatted text rather than a
 * timestamp, and it carries a long category id.
 */
package com.brabetor.api.model

import com.google.gson.annotations.SerializedName

data class SportsEvent(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    /** "yyyy-MM-dd HH:mm" */
    @SerializedName("start") val start: String,
    @SerializedName("category_id") val categoryId: Long,
)
