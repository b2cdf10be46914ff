package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.MediaItemModel

private suspend fun applyStreamCustomizationsImpl(
    repo: ContentRepository,
    categoryId: String?,
    accountId: Long,
    serverIdentityKey: String,
    streams: List<MediaItemModel>,
    includeHidden: Boolean
): List<MediaItemModel> {
    // Keyed by (streamId, categoryId), so one stream can carry different customizations per
    // category.
    val streamCustoms = (if (categoryId == null) {
        repo.liveCustomizationDao.getAllLiveStreamCustomizations(accountId, serverIdentityKey)
    } else {
        repo.liveCustomizationDao.getLiveStreamCustomizations(serverIdentityKey, accountId, categoryId)
    }).associateBy { Pair(it.streamId, it.categoryId) }
    val catCustoms = if (categoryId == null) {
        repo.liveCustomizationDao.getLiveCategoryCustomizations(accountId, serverIdentityKey)
            .associateBy { it.categoryId }
    } else emptyMap()

    // Deleted streams are always dropped and hidden ones unless includeHidden; null custom fields
    // keep the source values.
    val modified = streams.mapNotNull { stream ->
        val cat = stream.categoryId ?: ""
        val custom = streamCustoms[Pair(stream.id, cat)]
        if (custom?.isDeleted == true) null
        else if (!includeHidden && custom?.isHidden == true) null
        else stream.copy(
            title = custom?.customName ?: stream.title,
            streamUrl = custom?.streamUrl ?: stream.streamUrl,
            logo = custom?.logoUrl ?: stream.logo
        )
    }.toMutableList()

    val existingKeys = modified.mapTo(mutableSetOf()) { Pair(it.id, it.categoryId ?: "") }
    // Customizations matching no loaded stream become added channels, under the same deleted and
    // hidden rules; existingKeys stops duplicates.
    streamCustoms.values.forEach { custom ->
        if (Pair(custom.streamId, custom.categoryId) !in existingKeys && !custom.isDeleted
            && (includeHidden || !custom.isHidden)) {
            modified.add(MediaItemModel(
                custom.streamId,
                custom.customName ?: "Local Channel",
                custom.streamUrl ?: "",
                custom.logoUrl,
                custom.categoryId,
                "live",
                "",
                custom.categoryId
            ))
            existingKeys.add(Pair(custom.streamId, custom.categoryId))
        }
    }

    // With no customizations at all, the list keeps its source order unsorted.
    if (streamCustoms.isEmpty() && catCustoms.isEmpty()) return modified
    val baseComparator = StreamCategoryOrderComparator(categoryId, catCustoms)
    // sortedWith is stable, so fully tied streams keep their source order.
    return modified.sortedWith(StreamCustomOrderComparator(baseComparator, streamCustoms))
}
