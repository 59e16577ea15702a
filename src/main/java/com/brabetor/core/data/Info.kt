/*
 * Gson model pairing optional VOD info with optional movie stream data.
 */
package com.brabetor.core.data

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("info") val info: VodInfo?,
    @SerializedName("movie_data") val movieData: Stream?,
)
