package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.VodCategoryCustomizationEntity
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.domain.model.CategoryItemModel
import app.customization.dao.LiveCustomizationDao
import app.customization.dao.VodCustomizationDao
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import javax.inject.Inject

class ContentRepository @Inject constructor(
    private val accountRepository: AccountRepository,
    private val activationManager: ActivationManager,
    private val liveCustomizationDao: LiveCustomizationDao,
    private val vodCustomizationDao: VodCustomizationDao
) {
    // --- CACHING (Thread-Safe) ---
    private var cachedLiveCategories: List<CategoryItemModel>? = null
    private val cacheMutex = Mutex()

    private suspend fun saveVodCustomType(
        accountId: Long,
        key: String,
        type: String,
        categoryIds: List<String>,
        categoryHiddenMap: Map<String, Boolean>,
        categoryRenames: Map<String, String>,
        deletedCategories: Set<String>
    ) {
        // One query loads all stored customizations for this type
        val existingEntities = vodCustomizationDao.getCustomizations(key, accountId, type)
            .associateBy { it.categoryId }

        // Order is the position in categoryIds. Map keys join type and id, so type "movie" with id
        // "7" gives "movie_7".
        val entities = categoryIds.mapIndexed { index, id ->
            val mapKey = "${type}_$id"
            val existing = existingEntities[id]
            // Values passed in win. Otherwise the stored hidden flag and name are kept. A stored
            // deletion is never undone here, since isDeleted ORs the stored flag.
            VodCategoryCustomizationEntity(
                accountId = accountId,
                serverUrl = key,
                categoryId = id,
                type = type,
                order = index,
                isHidden = categoryHiddenMap[mapKey] ?: existing?.isHidden ?: false,
                customName = categoryRenames[mapKey] ?: existing?.customName,
                isDeleted = deletedCategories.contains(mapKey) || existing?.isDeleted ?: false
            )
        }
        // An empty list writes nothing and leaves stored rows as they are.
        if (entities.isNotEmpty()) {
            vodCustomizationDao.insertCategoryCustomizations(entities)
        }
    }

    /**
     * Tries the active server first, then each hidden server in turn, and returns the first
     * success.
     */
    suspend fun <T> withFailover(preferredUrl: String? = null, action: suspend (String) -> T): T {
        val account = accountRepository.getActiveAccount()
        val activeUrl = preferredUrl ?: account?.serverUrl ?: ""
        if (activeUrl.isBlank()) throw Exception("No server URL provided")

        try {
            return action(activeUrl)
        } catch (e: Exception) {
            // Failover applies only to branded accounts with no caller-chosen URL, and a chosen
            // URL fails as-is. Passing this check also means account is non-null below.
            if (preferredUrl != null || account?.type != "branded") throw e

            val hidden = activationManager.getHiddenServers()

            for (candidate in hidden) {
                val cleanCandidate = candidate.trimEnd('/')
                val cleanActive = activeUrl.trimEnd('/')
                if (cleanCandidate == cleanActive) continue

                try {
                    val result = action(cleanCandidate)

                    // Point the account at the server that answered
                    accountRepository.updateXtreamAccount(
                        id = account.id,
                        name = account.name,
                        serverUrl = cleanCandidate,
                        username = account.username ?: "",
                        password = account.password ?: "",
                        epgUrl = null,
                        isCurrent = account.isCurrent,
                        type = account.type
                    )
                    clearCache(false)
                    return result
                } catch (ex: Exception) {
                    // Try the next server; the original error is rethrown if none works
                }
            }
            // Errors from the candidates are dropped, so the caller sees the first server's error.
            throw e
        }
    }

    suspend fun addLocalCategory(accountId: Long, name: String) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)
        val uniqueId = "local_cat_${UUID.randomUUID()}"

        // Int.MAX_VALUE sorts the new category after all index-ordered ones, and the random UUID
        // makes each local id distinct.
        val entity = LiveCategoryCustomizationEntity(
            accountId = accountId,
            serverUrl = serverKey,
            categoryId = uniqueId,
            order = Int.MAX_VALUE, // Ensure it's at the end
            isHidden = false,
            customName = name
        )
        liveCustomizationDao.insertCategoryCustomizations(listOf(entity))
        
        // Clear cache to refresh list
        cacheMutex.withLock { cachedLiveCategories = null }
    }

}
