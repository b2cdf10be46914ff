/*
 * Sorts VOD categories ascending by the custom order stored under each category id.
 */
package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.VodCategoryCustomizationEntity
import com.altaro.app.tv.domain.model.CategoryItemModel

/** Order-only comparator for VOD categories. */
private class VodCategoryCustomOrderComparator(
    private val customs: Map<String, VodCategoryCustomizationEntity>
) : Comparator<CategoryItemModel> {
    override fun compare(a: CategoryItemModel, b: CategoryItemModel): Int {
        // A category with no entry gets Int.MAX_VALUE and sorts last; for example, order 2 against
        // no entry compares negative.
        val ao = customs[a.id]?.customOrder ?: Int.MAX_VALUE
        val bo = customs[b.id]?.customOrder ?: Int.MAX_VALUE
        return compareValues(ao, bo)
    }
}
