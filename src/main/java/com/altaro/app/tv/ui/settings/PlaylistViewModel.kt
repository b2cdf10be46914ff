/*
 * Keeps the playlist settings screen's state in one MutableStateFlow that several coroutines,
 * started at creation, fill from account and content repository flows and from the local server's
 * PIN and message flows. Each collector changes only its own fields through an atomic update, so
 * the collectors running at once do not overwrite each other's fields. The account list is a
 * separate StateFlow that starts as null. resetMessage sets a localized message on the same state.
 */
package com.altaro.app.tv.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.R
import com.altaro.app.tv.data.remote.FirebaseSyncManager
import com.altaro.app.tv.data.remote.RemoteConfigManager
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.ContextText
import app.localserver.LocalServer
import app.zenrenor.PlaylistUiState
import app.zenrenor.PlaylistNameSaveContinuation
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class PlaylistViewModel @Inject constructor(
    internal val accountRepository: AccountRepository,
    internal val contentRepository: ContentRepository,
    internal val firebaseSyncManager: FirebaseSyncManager,
    val serverManager: LocalServer,
    internal val remoteConfigManager: RemoteConfigManager,
    @ApplicationContext internal val context: Context
) : ViewModel() {

    /**
     * Stays null until the repository emits. Collection stays active for 5 seconds after the last
     * subscriber leaves, so a short gap in subscribers does not restart the upstream flow.
     */
    val accounts = accountRepository.getAllAccounts()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val mutableUiState = MutableStateFlow(PlaylistUiState())

    /**
     * A read-only view of the same flow, so collectors of uiState see every update made through
     * mutableUiState.
     */
    val uiState: StateFlow<PlaylistUiState> = mutableUiState.asStateFlow()
    @JvmField internal var syncJob: Job? = null

    init {
        viewModelScope.launch {
            accountRepository.isContentLimitReached.collect { limit ->
                mutableUiState.update { it.copy(isLimitReached = limit) }
            }
        }
        viewModelScope.launch {
            serverManager.pinFlow.collect { iPin ->
                mutableUiState.update { it.copy(currentPin = iPin) }
            }
        }
        // What a phone did through the local web server shows as the screen's message (PlaylistNameSaveContinuation).
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch {
            // collectLatest cancels the handler still running for an earlier message as soon as a
            // newer message arrives.
            serverManager.messageFlow.collectLatest(PlaylistNameSaveContinuation(this@PlaylistViewModel, null) as suspend (String?) -> Unit)
        }

        // Fetch database stats
        viewModelScope.launch {
            val stats = contentRepository.getSyncStats()
            // Read once at creation and not refreshed later. For example, 10 movies, 5 series and 20
            // live channels give 35 (the EPG is fetched per channel and not stored).
            mutableUiState.update { it.copy(totalProcessed = stats.movies + stats.series + stats.liveStreams) }
        }

        viewModelScope.launch {
            contentRepository.syncProgress.collect { progress ->
                mutableUiState.update { it.copy(syncStatus = progress) }
            }
        }
        viewModelScope.launch {
            contentRepository.isInitialSyncNeeded.collect { needed ->
                mutableUiState.update { it.copy(isInitialSyncNeeded = needed) }
            }
        }
    }

    fun resetMessage() {
        // Both fields change in one atomic update, so a collector never sees the reset message
        // without isSyncing set.
        mutableUiState.update { it.copy(message = ContextText.getText(context, R.string.system_reset_msg), isSyncing = true) }
    }

}
