/*
 * Holds per-stream disposition flags as Gson-mapped integers, and is Serializable for Java object
 * serialization.
 */
package com.brabetor.core.data

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a nullable Int defaulting to 0. A key absent from the JSON keeps 0, while an
 * explicit JSON null leaves null, so readers must handle both.
 */
data class Disposition(
    @SerializedName("default") var default: Int? = 0,
    @SerializedName("dub") var dub: Int? = 0,
    @SerializedName("original") var original: Int? = 0,
    @SerializedName("comment") var comment: Int? = 0,
    @SerializedName("lyrics") var lyrics: Int? = 0,
    @SerializedName("karaoke") var karaoke: Int? = 0,
    @SerializedName("forced") var forced: Int? = 0,
    @SerializedName("hearing_impaired") var hearingImpaired: Int? = 0,
    @SerializedName("visual_impaired") var visualImpaired: Int? = 0,
    @SerializedName("clean_effects") var cleanEffects: Int? = 0,
    @SerializedName("attached_pic") var attachedPic: Int? = 0,
    @SerializedName("timed_thumbnails") var timedThumbnails: Int? = 0
): Serializable
