package com.altaro.app.tv.ui.player

import androidx.lifecycle.ViewModel
import com.altaro.app.tv.data.repository.WatchHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the watch history repository for the player screen; the progress reporter saves through it.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    val watchHistoryRepository: WatchHistoryRepository
) : ViewModel() {

}
