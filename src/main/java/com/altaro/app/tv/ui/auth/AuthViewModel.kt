package com.altaro.app.tv.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.auth.AuthUiState
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.data.remote.RemoteConfigManager
import com.altaro.app.tv.data.repository.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val activationManager: ActivationManager,
    private val remoteConfigManager: RemoteConfigManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState

    /**
     * Starts as false until the account list first emits. The upstream is kept for 5 s after the
     * last subscriber leaves, so a quick resubscribe does not restart it.
     */
    val hasAccounts = accountRepository.getAllAccounts()
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    init {
        viewModelScope.launch {
            // Both lookups run one after the other on IO. The local one runs even when the cloud
            // message is present.
            val cloudMessage = withContext(Dispatchers.IO) { remoteConfigManager.getWelcomeMessage() }
            val localMessage = withContext(Dispatchers.IO) { accountRepository.getWelcomeMessage() }
            // The cloud message wins and the local message is the fallback. If both are null,
            // welcomeMessage is null.
            _uiState.update { it.copy(welcomeMessage = cloudMessage ?: localMessage) }
        }
    }

}
