/*
 * Backs the settings screen with one StateFlow. Its starting values come from the "app_settings"
 * shared preferences, and coroutines started in init then merge in the server PIN, the server
 * status and remote config. The first remote config emission starts the local server on the
 * configured port with a random four-digit PIN. The serverStarted flag makes later emissions
 * update only the displayed port. When the ViewModel is cleared, the server is stopped through the
 * server manager's own scope. The other methods set dialog or event flags, or clear the cache on
 * the IO dispatcher.
 */
package com.altaro.app.tv.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.R
import com.altaro.app.tv.data.remote.RemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.localserver.LocalServer
import app.localserver.serverStartTask
import app.zenrenor.ClearCacheCoroutine
import kotlinx.coroutines.Dispatchers
import kotlin.random.Random
import localserver.stopServer
import app.zenrenor.BackgroundOption
import app.zenrenor.SettingsUiState

@HiltViewModel
class SettingsViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    val serverManager: LocalServer,
    private val remoteConfigManager: RemoteConfigManager
) : ViewModel() {

    /**
     * Read and written only inside the settingsFlow collector, which runs in a single coroutine.
     */
    private var serverStarted = false

    val prefs = appContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /**
     * The preferences are read once, at construction. Missing keys fall back to the defaults, so a
     * fresh install starts with default_background, "categorized" and "en". Later preference
     * writes do not reach this state.
     */
    private val _uiState = MutableStateFlow(
        SettingsUiState(
            currentHomeBg = prefs.getInt("home_background_res", R.drawable.default_background),
            liveTvStyle = prefs.getString("live_tv_style", "categorized") ?: "categorized",
            showContinueWatching = prefs.getBoolean("show_continue_watching", true),
            currentLanguage = prefs.getString("app_language", "en") ?: "en",
            isLoading = false, message = null, showBgDialog = false, showMaintenanceDialog = false,
            showConnectPhoneDialog = false, localIp = null, isServerRunning = false, currentPin = null, aboutText = ""
        )
    )
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()
    val mutableUiState get() = _uiState

    val backgroundOptions = listOf(
        BackgroundOption(R.drawable.default_background, "Default Home"),
        BackgroundOption(R.drawable.background_1, "Sky & Snow"),
        BackgroundOption(R.drawable.background_2, "Earth Nature"),
        BackgroundOption(R.drawable.background_3, "Stadium"),
        BackgroundOption(R.drawable.background_4, "Sunset Glow"),
        BackgroundOption(R.drawable.background_5, "XP Nostalgia"),
        BackgroundOption(R.drawable.background_6, "Beach"),
        BackgroundOption(R.drawable.night_background, "The night"),
        BackgroundOption(R.drawable.rain_background, "The rain"),
    )


    init {
        // Collect PIN flow from ServerManager
        viewModelScope.launch {
            serverManager.pinFlow.collect { pin ->
                _uiState.update { it.copy(currentPin = pin) }
            }
        }

        // Collect General Status (Running State + Extra Info) from ServerManager
        viewModelScope.launch {
            // The status's info field is shown as the local IP.
            serverManager.statusFlow.collect { status ->
                _uiState.update { 
                    it.copy(
                        isServerRunning = status.isRunning,
                        localIp = status.info,
                    )
                }
            }
        }

        // Listen to global settings changes
        viewModelScope.launch {
            remoteConfigManager.settingsFlow.collect { config ->
                _uiState.update { it.copy(
                    serverPort = config.serverPort
                ) }
                // Once the server has started, a later config with a different port changes only
                // serverPort in the state. The running server is not restarted.
                if (!serverStarted) {
                    serverStarted = true
                    // Random.nextInt(10000) yields 0 to 9999, and "%04d" pads it to four digits,
                    // so 42 becomes "0042". The start is launched in serverManager.scope, not
                    // viewModelScope.
                    serverManager.scope.serverStartTask(config.serverPort, serverManager, "%04d".format(Random.nextInt(10000)))
                }
            }
        }
    }

    fun setOpenFileManager(open: Boolean) {
        _uiState.update { it.copy(openFileManagerEvent = open) }
    }

    fun setOpenBgDialog(open: Boolean) {
        _uiState.update { it.copy(showBgDialog = open) }
    }

    /**
     * Only opens the background dialog. The background is chosen elsewhere.
     */
    fun changeBackground() = setOpenBgDialog(true)

    fun clearCache() {
        // Runs off the main thread on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) { ClearCacheCoroutine(this@SettingsViewModel).clearCache() }
    }

    override fun onCleared() {
        // viewModelScope is cancelled when the ViewModel is cleared, so the stop has to run in the
        // server manager's scope.
        serverManager.scope.launch {
            stopServer(serverManager)
        }
    }

}
