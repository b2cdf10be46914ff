/*
 * Defers a stream replacement for one category: on invoke it forwards the DAO, account id, server
 * key, category id and list to Replacer.replaceStreamCustomizations.
 */
package app.customization.dao

import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity
import customization.Replacer

internal class ReplaceStreamCustomizationsTask(
    val dao: CustomizationDaoImpl,
    val accountId: Long,
    val serverIdentityKey: String,
    val categoryId: String,
    val entities: List<LiveStreamCustomizationEntity>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        Replacer.replaceStreamCustomizations(dao, accountId, serverIdentityKey, categoryId, entities)
    }
}
