package com.altaro.app.tv.data.repository

private suspend fun clearCacheSteps(
    repo: ContentRepository,
    targetId: Long,
    onProgress: ((Float) -> Unit)?
) {
    // Progress is a fixed fraction after each delete and reaches 1f only once every step has
    // finished.
    repo.liveDao.deleteEpgByAccount(targetId)
    onProgress?.invoke(0.25f)
    repo.liveDao.deleteCategoriesByAccount(targetId)
    onProgress?.invoke(0.4f)
    repo.vodDao.deleteEpisodesByAccount(targetId)
    onProgress?.invoke(0.55f)
    repo.vodDao.deleteSeasonsByAccount(targetId)
    onProgress?.invoke(0.7f)
    repo.vodDao.deleteVodCategoriesByAccount(targetId)
    onProgress?.invoke(0.85f)
    repo.vodDao.deleteSeriesByAccount(targetId)
    onProgress?.invoke(1f)
}
