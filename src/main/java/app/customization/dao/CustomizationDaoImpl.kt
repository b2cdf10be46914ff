/*
 * Implements LiveCustomizationDao by wrapping each call in a small function object and passing it,
 * with the database, to h6.g_2.Y. Inserts use InsertAction with kind 0 for category entities and
 * kind 1 for stream entities. The category read uses CustomizationListQuery type 1. Both writes
 * pass the flags false, true, and the read passes true, false.
 */
package app.customization.dao

import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity

internal class CustomizationDaoImpl(
    val __db: p3.x,
) : LiveCustomizationDao {
    val __insertAdapterOfLiveCategoryCustomizationEntity: Collector
    val __insertAdapterOfLiveStreamCustomizationEntity: Collector
    init {
        this.__insertAdapterOfLiveCategoryCustomizationEntity =
            Collector(2)
        this.__insertAdapterOfLiveStreamCustomizationEntity =
            Collector(3)
    }

    override suspend fun insertCategoryCustomizations(
        entities: List<LiveCategoryCustomizationEntity>,
    ) {
        h6.g_2.Y(
            InsertAction(this, entities, 0),
            this@CustomizationDaoImpl.__db,
            false,
            true,
        )
    }

    override suspend fun insertStreamCustomizations(
        entities: List<LiveStreamCustomizationEntity>,
    ) {
        h6.g_2.Y(
            InsertAction(this, entities, 1),
            this@CustomizationDaoImpl.__db,
            false,
            true,
        )
    }

    /**
     * The unchecked cast holds because type 1 in CustomizationListQuery builds only
     * LiveCategoryCustomizationEntity items into its list.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getLiveCategoryCustomizations(
        accountId: Long,
        serverIdentityKey: String,
    ): List<LiveCategoryCustomizationEntity> {
        return h6.g_2.Y(
            CustomizationListQuery(1, accountId, serverIdentityKey),
            this@CustomizationDaoImpl.__db,
            true,
            false,
        ) as List<LiveCategoryCustomizationEntity>
    }
}
