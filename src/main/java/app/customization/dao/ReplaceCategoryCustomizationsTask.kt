/*
 * Defers a category replacement: on invoke it forwards the DAO, account id, server identity key
 * and entity list, in that order, to Replacer.replaceCategoryCustomizations.
 */
package app.customization.dao

import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import customization.Replacer

internal class ReplaceCategoryCustomizationsTask(
    val dao: CustomizationDaoImpl,
    val accountId: Long,
    val serverIdentityKey: String,
    val entities: List<LiveCategoryCustomizationEntity>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        Replacer.replaceCategoryCustomizations(dao, accountId, serverIdentityKey, entities)
    }
}
