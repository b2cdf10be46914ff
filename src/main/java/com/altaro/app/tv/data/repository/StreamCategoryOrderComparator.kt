/*
 * Compares media items by their category's custom order when categoryId is null; otherwise every
 * pair ties at 0.
 */
package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.domain.model.MediaItemModel

/** Category-order comparator applied when no explicit category filter is active. */
internal class StreamCategoryOrderComparator(
    private val categoryId: String?,
    private val catCustoms: Map<String, LiveCategoryCustomizationEntity>
) : Comparator<MediaItemModel> {
    override fun compare(a: MediaItemModel, b: MediaItemModel): Int {
        // A null item category uses the empty-string key, and an unknown category gets
        // Int.MAX_VALUE so it sorts last.
        val ao = if (categoryId == null) catCustoms[a.categoryId ?: ""]?.customOrder ?: Int.MAX_VALUE else 0
        val bo = if (categoryId == null) catCustoms[b.categoryId ?: ""]?.customOrder ?: Int.MAX_VALUE else 0
        return compareValues(ao, bo)
    }
}
