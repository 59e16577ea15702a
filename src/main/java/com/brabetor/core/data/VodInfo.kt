/*
 * Models a movie's descriptive info. The video and audio details may be absent, so both are
 * nullable.
 */
package com.brabetor.core.data

import com.google.gson.annotations.SerializedName

data class VodInfo(
    @SerializedName("name") val name: String,
    @SerializedName("plot") val plot: String,
    @SerializedName("genre") val genre: String,
    @SerializedName("video") val video: MediaInfo?,
    @SerializedName("audio") val audio: MediaInfo?,
) {
    /**
     * One media stream's codec name and an optional disposition.
     */
    data class MediaInfo(
        @SerializedName("codec_name") val codecName: String,
        @SerializedName("disposition") val disposition: Disposition?,
    )
}
