package com.altaro.app.tv.ui.player

import androidx.lifecycle.ViewModel
import com.altaro.app.tv.data.repository.WatchHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the watch history repository for the player screen and exposes no state.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val watchHistoryRepository: WatchHistoryRepository
) : ViewModel() {

}
