/*
 * Holds the splash screen's outcome as a single StateFlow. It starts as loading with every route
 * flag false. The start-up check is launched in init and given this ViewModel, and
 * proceedAfterActivation settles the state by copying it. The repositories and managers are public
 * so that these outside helpers can reach them.
 */
package com.altaro.app.tv.ui.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.data.remote.FirebaseSyncManager
import com.altaro.app.tv.data.remote.RemoteConfigManager
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.splash.SplashUiState
import ui.splash.checkAppState

/**
 * ViewModel of the splash screen: runs the start-up checks once and leaves their outcome in the state.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    application: Application,
    val accountRepository: AccountRepository,
    val contentRepository: ContentRepository,
    val remoteConfigManager: RemoteConfigManager,
    val firebaseSyncManager: FirebaseSyncManager,
    val activationManager: ActivationManager
) : AndroidViewModel(application) {

    /**
     * The initial state is loading with no route chosen. Later writes replace this value with an
     * edited copy.
     */
    val mutableUiState = MutableStateFlow(
        SplashUiState(
            loading = true, goHome = false, goLogin = false, goActivate = false, goDateError = false,
            goNetworkError = false, maintenance = false, updateAvailable = false, updateUrl = "",
            updateDownloaderCode = "", updateMessage = "", message = null
        )
    )

    /**
     * The same flow, exposed read-only to the screen.
     */
    val uiState: StateFlow<SplashUiState> = mutableUiState

    init {
        // Runs once per ViewModel instance inside viewModelScope, so clearing the ViewModel
        // cancels a check that has not finished.
        viewModelScope.launch { checkAppState(this@SplashViewModel) }
    }

    companion object {
        /**
         * An activated device goes home when a playlist is active, and to the login otherwise.
         */
        suspend fun proceedAfterActivation(viewModel: SplashViewModel) {
            // A stored active account counts as an active playlist.
            val hasAccount = viewModel.accountRepository.getActiveAccount() != null
            // Exactly one of goHome and goLogin becomes true. For example, no account gives
            // goHome=false and goLogin=true. All other fields of the state are kept as they were.
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(loading = false, goHome = hasAccount, goLogin = !hasAccount)
        }
    }
}
