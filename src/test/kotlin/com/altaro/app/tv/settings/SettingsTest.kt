/*
 * Builds a HostActivity through Robolectric and takes its SettingsViewModel. It checks that the
 * model starts a local web server on port 8080 with a four-digit PIN, and that clearCache empties
 * the cache directory. The after-test step stops the server through the view model store, so the
 * port is free for the next test.
 */
package com.altaro.app.tv.settings

import androidx.lifecycle.ViewModelProvider
import com.altaro.app.tv.HostActivity
import com.altaro.app.tv.ui.settings.SettingsViewModel
import com.altaro.app.tv.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

/**
 * The settings screen's model from the app's Hilt graph: the local web server it starts, and clearing the cache.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * setup() takes the activity through create, start and resume.
     */
    private val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val model = ViewModelProvider(host)[SettingsViewModel::class.java]

    @Test
    fun theSettingsStartTheWebServerShowItsAddressAndPinAnd() {
        waitUntil { model.uiState.value.isServerRunning }
        val state = model.uiState.value
        assertTrue(state.currentPin!!.matches(Regex("\\d{4}")))
        assertTrue(state.localIp!!.isNotEmpty())
        assertEquals(8080, state.serverPort)
        assertTrue(URL("http://127.0.0.1:8080/").readText().contains("4-digit security code"))
    }

    @After
    fun leave() {
        // Waits for the start before clearing, so the stop seen next is the one the clear causes.
        waitUntil { model.uiState.value.isServerRunning }
        host.viewModelStore.clear()
        waitUntil { !model.serverManager.running.value }
    }

    @Test
    fun clearingTheCacheEmptiesItAndSaysSo() {
        // A file one folder deep checks that nested cache entries are removed too.
        val cached = File(host.cacheDir, "posters/one.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        model.clearCache()
        waitUntil { model.uiState.value.message != null }
        assertEquals("Cache cleared successfully", model.uiState.value.message)
        assertFalse(cached.exists())
    }
}
