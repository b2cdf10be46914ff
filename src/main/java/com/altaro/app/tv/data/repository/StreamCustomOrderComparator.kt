/*
 * Sorts media items by the base comparator and breaks its ties with each stream's custom order,
 * keyed by stream id and category id.
 */
package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity
import com.altaro.app.tv.domain.model.MediaItemModel

/** Chains the category-order comparator, then per-stream custom order within equal categories. */
internal class StreamCustomOrderComparator(
    private val baseComparator: Comparator<MediaItemModel>,
    private val streamCustoms: Map<Pair<String, String>, LiveStreamCustomizationEntity>
) : Comparator<MediaItemModel> {
    override fun compare(a: MediaItemModel, b: MediaItemModel): Int {
        val base = baseComparator.compare(a, b)
        // A nonzero base result wins outright, so stream order only ranks items the base
        // comparator ties.
        if (base != 0) return base
        // A null category is keyed as an empty string, and a missing entry sorts last.
        val ao = streamCustoms[Pair(a.id, a.categoryId ?: "")]?.customOrder ?: Int.MAX_VALUE
        val bo = streamCustoms[Pair(b.id, b.categoryId ?: "")]?.customOrder ?: Int.MAX_VALUE
        return compareValues(ao, bo)
    }
}
