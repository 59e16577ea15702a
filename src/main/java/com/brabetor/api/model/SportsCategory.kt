/*
 * Gson model of a sports category, identified by a long id.
 */
package com.brabetor.api.model

import com.google.gson.annotations.SerializedName

data class SportsCategory(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
)
