/*
 * Models one archived programme entry, builds a timeshift stream URL from it, decodes JSON
 * listings into such entries, and passes them between Android components as a Parcel. The nested
 * Deserializer reads the epg_listings array, converts timestamps to milliseconds and
 * Base64-decodes the text, producing the values catchupUrl later reads. createFromParcel must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.brabetor.core.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import com.brabetor.core.common.formatDate
import com.brabetor.core.common.toSeconds

import java.lang.reflect.Type

import okio.ByteString.Companion.decodeBase64

data class Catchup(
    @SerializedName("id") val id: String,
    @SerializedName("epg_id") val epgId: String,
    @SerializedName("title") val title: String,
    @SerializedName("lang") val lang: String,
    @SerializedName("start_timestamp") val startTimestamp: Long,
    @SerializedName("stop_timestamp") val stopTimestamp: Long,
    @SerializedName("description") val description: String,
    @SerializedName("channel_id") val channelId: String,
    @SerializedName("now_playing") val nowPlaying: Int,
    @SerializedName("has_archive") val hasArchive: Int,
    var recordingPath: String? = null,
) : Parcelable {
    /**
     * Returns null unless hasArchive is exactly 1. Otherwise the duration is the difference of the
     * two timestamps after toSeconds, integer-divided by 60, so a gap of 5400 gives 90 and so does
     * 5459.
     */
    fun catchupUrl(serverInfo: ServerInfo, userInfo: UserInfo, streamId: Int, liveExt: String = "ts"): String? {
        // <server>/timeshift/<username>/<password>/<duration in minutes>/<start time>/<streamId>.<ext>
        if (hasArchive != 1) return null

        val durationMins = (stopTimestamp.toSeconds() - startTimestamp.toSeconds()) / 60
        val date = startTimestamp.formatDate("yyyy-MM-dd:HH-mm")
        return "${serverInfo.urlWithPort()}timeshift/${userInfo.username}/${userInfo.password}/$durationMins/$date/$streamId.$liveExt"
    }
    /**
     * It expects an object that wraps the array, not a bare array. A null json element also yields
     * an empty list.
     */
    class Deserializer : JsonDeserializer<List<Catchup>> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): List<Catchup> {
            return json?.let {
                val listing = it.asJsonObject.get("epg_listings")

                // A missing or non-array epg_listings value gives an empty list.
                if (listing != null && listing.isJsonArray) {
                    // A fresh Gson with no registered adapters parses the array, so this
                    // deserializer is not re-entered for the inner list.
                    val type = object : TypeToken<List<Catchup>>() {}.type
                    // Title and description arrive Base64-encoded, timestamps in seconds
                    GsonBuilder().create().fromJson<List<Catchup>>(listing, type).map {
                        // copy keeps id, channel and flags and changes only these four fields, so
                        // a start of 1700 becomes 1700000. okio's decodeBase64 returns null on
                        // malformed input, and that becomes an empty string.
                        it.copy(
                            startTimestamp = it.startTimestamp * 1000,
                            stopTimestamp = it.stopTimestamp * 1000,
                            title = it.title.decodeBase64()?.string(Charsets.UTF_8) ?: "",
                            description = it.description.decodeBase64()?.string(Charsets.UTF_8) ?: "",
                        )
                    }
                } else null
            } ?: emptyList()
        }
    }

    companion object CREATOR : Parcelable.Creator<Catchup> {
        /**
         * Reads in write order. The !! calls throw if a non-null string field arrives as null, and
         * only recordingPath may be absent.
         */
        override fun createFromParcel(parcel: Parcel): Catchup {
            return Catchup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Catchup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel field for field, because reordering either side
     * shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(epgId)
        out.writeString(title)
        out.writeString(lang)
        out.writeLong(startTimestamp)
        out.writeLong(stopTimestamp)
        out.writeString(description)
        out.writeString(channelId)
        out.writeInt(nowPlaying)
        out.writeInt(hasArchive)
        out.writeString(recordingPath)
    }
}
