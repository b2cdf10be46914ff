/*
 * Supplies the favorites screen with the favorites list and a condensed watch history, each as a
 * StateFlow. Each flow starts empty and is shared in viewModelScope. Each upstream stays collected
 * for 5 seconds after the last collector leaves.
 */
package com.altaro.app.tv.ui.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.FavoriteRepository
import com.altaro.app.tv.data.repository.WatchHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    val favoriteRepository: FavoriteRepository,
    watchHistoryRepository: WatchHistoryRepository,
    accountRepository: AccountRepository
) : ViewModel() {

    /**
     * Passed through unchanged from the repository, starting as an empty list until the first
     * emission.
     */
    val favorites = favoriteRepository.getFavorites()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList()
        )

    /**
     * History is collapsed to one entry per media item. The entry keeps the newest row's fields but
     * takes the largest position seen. Example: item 7 has (timestamp 100, 30000 ms) and
     * (200, 10000 ms), which become (200, 30000 ms).
     */
    val watchHistory = watchHistoryRepository.allWatchHistory
        .map { allHistory ->
            allHistory.groupBy { it.mediaId }
                .map { (mediaId, historyList) ->
                    val latest = historyList.maxByOrNull { it.timestamp }!!
                    // groupBy never yields an empty group, so the maxByOrNull result above is
                    // non-null and maxOf has at least one element.
                    val maxProgress = historyList.maxOf { it.lastPosition }
                    // After this, items whose largest position is 0 are dropped, and the rest are
                    // ordered newest first by the kept timestamp.
                    latest.copy(lastPosition = maxProgress)
                }
                .filter { it.lastPosition > 0 }
                .sortedByDescending { it.timestamp }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList()
        )

    /**
     * Holds null until the account flow first emits.
     */
    private val _currentAccountId = accountRepository.getCurrentAccountFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
