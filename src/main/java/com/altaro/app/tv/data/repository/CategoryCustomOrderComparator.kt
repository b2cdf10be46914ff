/*
 * Sorts categories ascending by the custom order stored for each category id in the given map.
 */
package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.domain.model.CategoryItemModel

private class CategoryCustomOrderComparator(
    private val customs: Map<String, LiveCategoryCustomizationEntity>
) : Comparator<CategoryItemModel> {
    override fun compare(a: CategoryItemModel, b: CategoryItemModel): Int {
        // A category with no entry gets Int.MAX_VALUE, so uncustomized categories sort last and
        // tie with each other.
        val ao = customs[a.id]?.customOrder ?: Int.MAX_VALUE
        val bo = customs[b.id]?.customOrder ?: Int.MAX_VALUE
        return compareValues(ao, bo)
    }
}
