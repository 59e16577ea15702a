package com.brabetor.core.common

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a primitive long from a number or a numeric string; an empty string or null reads as 0.
 */
class LongTypeAdapter : TypeAdapter<Long>() {

    override fun write(out: JsonWriter, value: Long?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Long = when (reader.peek()) {
        JsonToken.NULL -> {
            reader.nextNull()
            0L
        }
        JsonToken.STRING -> reader.nextString().let { if (it.isEmpty()) 0L else it.toLong() }
        else -> reader.nextLong()
    }
}
