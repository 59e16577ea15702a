package com.brabetor.core.data

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * An object gives a VodInfo; anything else, such as the empty array sent for a movie without
 * info, gives null.
 */
class VodInfoDeserializer : JsonDeserializer<VodInfo?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): VodInfo? {
        if (json == null || !json.isJsonObject) return null
        return Gson().fromJson(json, VodInfo::class.java)
    }
}
