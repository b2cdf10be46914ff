/*
 * A category entry from the category actions, decoded by Gson.
 */
package com.altaro.app.tv.data.remote.xtream

import com.google.gson.annotations.SerializedName

data class XtreamCategoryDto(
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("category_name") val categoryName: String
)
