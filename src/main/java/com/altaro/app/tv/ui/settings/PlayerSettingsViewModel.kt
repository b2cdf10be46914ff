/*
 * Keeps three switches, for live, movies and series, that choose playback in the package named by
 * vlcPackageName. They are stored in the "player_prefs" shared preferences and mirrored in
 * StateFlows. A switch can be on only while that package is installed: the initial values, each
 * setter and disableMissingPlayers all combine the requested value with a package lookup. A
 * listener registered in init and removed in onCleared rechecks the installation on every
 * preference write.
 */
package com.altaro.app.tv.ui.settings

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PlayerSettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val preferences = context.getSharedPreferences("player_prefs", Context.MODE_PRIVATE)
    private val vlcPackageName = "org.videolan.vlc"

    /**
     * This is read once at construction and later refreshed only by preferenceListener.
     */
    private val _vlcInstalled = MutableStateFlow(isVlcInstalled())
    val vlcInstalled: MutableStateFlow<Boolean> = _vlcInstalled

    /**
     * If the package is missing, the flow starts false while the stored flag keeps its old value,
     * since disableMissingPlayers writes only flags whose flow is on.
     */
    private val _useLiveExternalPlayer =
        MutableStateFlow(preferences.getBoolean("use_external_live_player", false) && isVlcInstalled())
    val useLiveExternalPlayer: StateFlow<Boolean> = _useLiveExternalPlayer

    private val _useMoviesExternalPlayer =
        MutableStateFlow(preferences.getBoolean("use_external_movies_player", false) && isVlcInstalled())
    val useMoviesExternalPlayer: StateFlow<Boolean> = _useMoviesExternalPlayer

    private val _useSeriesExternalPlayer =
        MutableStateFlow(preferences.getBoolean("use_external_series_player", false) && isVlcInstalled())
    val useSeriesExternalPlayer: StateFlow<Boolean> = _useSeriesExternalPlayer


    fun isVlcInstalled(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is not visible as
            // installed, which yields false.
            context.packageManager.getPackageInfo(vlcPackageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun setUseExternalLivePlayer(enabled: Boolean) {
        // The requested value is combined with the install check, and the result is stored even
        // when false. The package key is written only when enabling, so disabling leaves its
        // previous value.
        val actualEnabled = enabled && isVlcInstalled()
        preferences.edit().putBoolean("use_external_live_player", actualEnabled).apply()
        if (actualEnabled) {
            preferences.edit().putString("live_player_package", vlcPackageName).apply()
        }
        _useLiveExternalPlayer.value = actualEnabled
    }

    fun setUseExternalMoviesPlayer(enabled: Boolean) {
        val actualEnabled = enabled && isVlcInstalled()
        preferences.edit().putBoolean("use_external_movies_player", actualEnabled).apply()
        if (actualEnabled) {
            preferences.edit().putString("movies_player_package", vlcPackageName).apply()
        }
        _useMoviesExternalPlayer.value = actualEnabled
    }

    fun setUseExternalSeriesPlayer(enabled: Boolean) {
        val actualEnabled = enabled && isVlcInstalled()
        preferences.edit().putBoolean("use_external_series_player", actualEnabled).apply()
        if (actualEnabled) {
            preferences.edit().putString("series_player_package", vlcPackageName).apply()
        }
        _useSeriesExternalPlayer.value = actualEnabled
    }

    fun disableMissingPlayers() {
        val installed = isVlcInstalled()
        // Acts only when the package is absent, and only for flags that are currently on; the
        // setters then store false.
        if (!installed) {
            if (_useLiveExternalPlayer.value) setUseExternalLivePlayer(false)
            if (_useMoviesExternalPlayer.value) setUseExternalMoviesPlayer(false)
            if (_useSeriesExternalPlayer.value) setUseExternalSeriesPlayer(false)
        }
    }

    /**
     * The listener fires on a write to any key in this file, including the setters' own writes. It
     * is kept in a field because SharedPreferences holds registered listeners only weakly.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        _vlcInstalled.value = isVlcInstalled()
    }

    /**
     * Must stay below preferenceListener, since an init block placed above it would register the
     * listener before it is assigned.
     */
    init {
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
        disableMissingPlayers()
    }

    override fun onCleared() {
        // Unregistering stops the long-lived preferences object from calling into the cleared view
        // model.
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }
}
