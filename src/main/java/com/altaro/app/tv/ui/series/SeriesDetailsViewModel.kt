package com.altaro.app.tv.ui.series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import com.altaro.app.tv.data.repository.WatchHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.series.detail.SeriesDetailsUiState

@HiltViewModel
class SeriesDetailsViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val contentRepository: ContentRepository,
    private val watchHistoryRepository: WatchHistoryRepository
) : ViewModel() {

    /**
     * Replaces only selectedSeason and keeps every other field.
     */
    fun selectSeason(season: String) {
        _uiState.value = _uiState.value.copy(selectedSeason = season)
    }

    /**
     * Arguments are positional in SeriesDetailsUiState constructor order.
     */
    private val _uiState = MutableStateFlow(
        SeriesDetailsUiState("", false, "", null, null, emptyList(), emptyList(), null, emptyMap(), null)
    )
    val uiState: StateFlow<SeriesDetailsUiState> = _uiState

    private var selectedSeason: String? = null

    init {
        // Collects the active account flow on Dispatchers.IO until the ViewModel is cleared,
        // discarding each value.
        viewModelScope.launch(Dispatchers.IO) {
            accountRepository.activeAccountIdFlow
                .collect()
        }
    }
}
