/*
 * Models a series' details: its seasons, the series itself and its episodes. It includes two Gson
 * deserializers that accept varied JSON shapes for the two lists. SeasonDeserializer accepts only
 * an array. EpisodeDeserializer also flattens an object of per-season arrays into one list. Both
 * parse the items with a fresh plain Gson and ignore the passed context, so adapters registered on
 * the caller's Gson are not applied to the list items.
 */
package com.brabetor.core.data

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

data class SeriesInfo(
    @SerializedName("seasons") val seasons: List<Season>,
    @SerializedName("info") val info: Series?,
    @SerializedName("episodes") val episodes: List<Episode>,
) {
    data class Season(
        @SerializedName("season_number") val seasonNumber: Int,
        @SerializedName("name") val name: String,
    )

    data class Episode(
        @SerializedName("id") val id: String,
        @SerializedName("episode_num") val episodeNum: Int,
        @SerializedName("title") val title: String,
        @SerializedName("container_extension") val containerExtension: String,
        @SerializedName("season") val season: Int,
    )

    /** An array of seasons gives that list; anything else an empty one. */
    class SeasonDeserializer : JsonDeserializer<List<Season>> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): List<Season> {
            // A JSON object or any other non-array gives an empty list instead of a parse error.
            if (json == null || !json.isJsonArray) return emptyList()
            // The anonymous TypeToken subclass keeps the generic element type Season, which a raw
            // List class would lose.
            val type = object : TypeToken<List<Season>>() {}.type
            return GsonBuilder().create().fromJson(json, type)
        }
    }

    /**
     * An object of per-season arrays gives one list, season after season in the object's key
     * order; a plain array gives that list; anything else an empty one.
     */
    class EpisodeDeserializer : JsonDeserializer<List<Episode>> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): List<Episode> {
            // The same generic-type capture as for seasons, here for Episode.
            val type = object : TypeToken<List<Episode>>() {}.type
            val gson = GsonBuilder().create()
            return when {
                json == null -> emptyList()
                // A plain array is read directly as one flat list.
                json.isJsonArray -> gson.fromJson(json, type)
                // Values under a key that are not arrays are dropped. For example,
                // {"1":[a,b],"2":[c],"x":5} gives [a,b,c].
                json.isJsonObject -> json.asJsonObject.entrySet()
                    .filter { it.value.isJsonArray }
                    .flatMap { gson.fromJson<List<Episode>>(it.value, type) }
                else -> emptyList()
            }
        }
    }
}
