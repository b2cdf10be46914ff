/*
 * Backs the sign-in and playlist screens. On creation it loads a welcome message into the UI
 * state. It also tracks whether any account exists, as a StateFlow. login and saveAccount each
 * launch a coroutine in viewModelScope and hand this view model to top-level flow functions. The
 * internal repository, manager and state fields are reachable from that module code.
 */
package com.altaro.app.tv.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.auth.AuthUiState
import app.ui.auth.hiddenServerScan
import app.ui.auth.xtreamAccountUpdate
import app.ui.auth.xtreamConnectFlow
import com.altaro.app.tv.data.local.entity.AccountEntity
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
    internal val accountRepository: AccountRepository,
    internal val activationManager: ActivationManager,
    private val remoteConfigManager: RemoteConfigManager
) : ViewModel() {

    internal val _mutableState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _mutableState

    /**
     * True once the repository reports at least one account, and false before the first emission.
     * The upstream stays collected for 5 seconds after the last subscriber leaves, so a brief
     * configuration change does not restart it.
     */
    val hasAccounts = accountRepository.getAllAccounts()
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    init {
        viewModelScope.launch {
            // The two lookups run one after the other on the IO dispatcher, and the local one runs
            // even when the remote one returns a value.
            val cloudMessage = withContext(Dispatchers.IO) { remoteConfigManager.getWelcomeMessage() }
            val localMessage = withContext(Dispatchers.IO) { accountRepository.getWelcomeMessage() }
            // The remote message wins unless it is null. For example, a null remote message and a
            // local message "Hi" give "Hi". If both are null, the state gets null.
            _mutableState.update { it.copy(welcomeMessage = cloudMessage ?: localMessage) }
        }
    }

    /** Signs in to the cloud servers: the first hidden server that accepts the login is saved. */
    fun login(username: String, password: String, onSuccess: () -> Unit) {
        // Launching in viewModelScope cancels the scan if the screen's view model is cleared
        // before a server answers.
        viewModelScope.launch { hiddenServerScan(this@AuthViewModel, username, password, onSuccess) }
    }

    /** Adds an Xtream playlist, or updates [account] when one is being edited. */
    fun saveAccount(account: AccountEntity?, serverUrl: String, name: String, username: String, password: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // A null account means a new playlist. Otherwise the edited account's id goes to the
            // update flow along with the new fields.
            if (account == null) xtreamConnectFlow(this@AuthViewModel, serverUrl, username, password, name, onSuccess)
            else xtreamAccountUpdate(this@AuthViewModel, serverUrl, username, password, account.id, name, onSuccess)
        }
    }
}
