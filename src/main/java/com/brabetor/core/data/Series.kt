/*
 * Gson model of a series: an integer id, a name and a string category id.
 */
package com.brabetor.core.data

import com.google.gson.annotations.SerializedName

data class Series(
    @SerializedName("series_id") val seriesId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("category_id") val categoryId: String,
)
