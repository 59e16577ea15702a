/*
 * Gson model of a category whose id is a string, not a number.
 */
package com.brabetor.core.data

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("category_name") val categoryName: String,
)
