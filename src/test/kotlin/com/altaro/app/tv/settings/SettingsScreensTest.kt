/*
 * Shows the settings grid and the About screen on a TV-sized Robolectric configuration, drives
 * them by clicks, semantics actions and remote keys, and checks what each dialog writes to shared
 * preferences. show keeps the activity in screen, so the after-test step can stop the
 * SettingsViewModel's web server before the next test. Text fields and buttons are found through
 * semantics: a node with SetText, OnClick or RequestFocus whose subtree holds a given text. The
 * parental-control test takes the window out of touch mode, so the d-pad moves the focus between
 * the PIN fields.
 */
package com.altaro.app.tv.settings

import android.content.Context
import android.view.KeyEvent
import android.view.View
import app.util.ContextText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.layout.PlaylistPane
import app.layout.ScreenWithBackHandler
import c0.compose
import c0.q_2
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.altaro.app.tv.HostActivity
import com.altaro.app.tv.R
import com.altaro.app.tv.all
import com.altaro.app.tv.composeRoot
import org.robolectric.shadows.ShadowDialog
import com.altaro.app.tv.click
import com.altaro.app.tv.root
import com.altaro.app.tv.press
import com.altaro.app.tv.focused
import com.altaro.app.tv.root
import com.altaro.app.tv.press
import com.altaro.app.tv.focused
import com.altaro.app.tv.showScreen
import com.altaro.app.tv.texts
import com.altaro.app.tv.ui.settings.SettingsViewModel
import com.altaro.app.tv.waitUntil
import androidx.navigation.NavHostController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The roots of the "settings" and "about" routes (the parental form through its settings card), their model from the app's Hilt graph. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h900dp-television")
class SettingsScreensTest {
    /**
     * Set by show and read by leave(), so every test must call show first.
     */
    private lateinit var screen: HostActivity

    private fun show(root: (q_2) -> Unit) = showScreen(root).also { screen = it }

    /** Each screen's model runs the local web server: it stops with the model once the screen is gone, as when the route is left. */
    @After
    fun leave() {
        // ViewModelProvider on the activity returns the model the screen already uses, not a new
        // one.
        val model = ViewModelProvider(screen)[SettingsViewModel::class.java]
        // Waits for the start first, so a false running flag afterwards can only come from the
        // stop, not from a server that never started.
        waitUntil(60) { model.uiState.value.isServerRunning }
        // Empties the composition before clearing the store, so nothing on screen still uses the
        // model when it is cleared.
        screen.setContent {}
        // Clearing the store ends the model, which is what stops its server.
        screen.viewModelStore.clear()
        waitUntil { !model.serverManager.running.value }
    }

    private fun type(label: String, value: String) {
        // Picks the first text field whose own subtree contains a Text equal to label. Fields are
        // therefore told apart by their label, not by their position.
        val field = screen.root().all().first { node ->
            node.config.contains(SemanticsActions.SetText) &&
                node.all().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == label } }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /**
     * Reads the PIN saved by the parental form. An absent key yields the given default.
     */
    private fun pin() = screen.getSharedPreferences("parental_control", Context.MODE_PRIVATE).getString("parental_pin", "")

    @Test
    fun theSettingsGridShowsItsCardsWhoseDialogsSetTheBackgroundAndFormatAndAboutShowsTheWebServersAddressAndPin() {
        show { it.compose { PlaylistPane(NavHostController(LocalContext.current), null, q_2.wrap(currentComposer), 0) } }
        waitUntil { "Parental control" in screen.texts() }
        assertTrue(screen.texts().containsAll(listOf("SETTINGS", "Home background", "Language", "Live TV style",
            "Stream format", "Clear cache", "Player", "About")))
        screen.click("Home background")
        // The background dialog lists its choices, and picking one writes the resource id at once,
        // before the dialog is closed.
        waitUntil { "The rain" in screen.texts() }
        screen.click("The rain")
        assertEquals(R.drawable.rain_background, screen.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getInt("home_background_res", 0))
        // Back closes the background dialog.
        screen.onBackPressedDispatcher.onBackPressed()
        waitUntil { "The rain" !in screen.texts() }
        screen.click("Stream format")
        waitUntil { "HLS" in screen.texts() }
        screen.click("HLS")
        // The stream format is stored as lowercase "hls" in player_prefs, separate from
        // app_settings.
        assertEquals("hls", screen.getSharedPreferences("player_prefs", Context.MODE_PRIVATE).getString("stream_format", null))
        screen.click("OK")
        val model = ViewModelProvider(screen)[SettingsViewModel::class.java]
        // OK closes the format dialog. The longer wait also covers the web server start, since
        // About reads the address and PIN from the model's state.
        waitUntil(60) { model.uiState.value.isServerRunning && "HLS" !in screen.texts() }
        screen.click("About")
        val state = model.uiState.value
        // About shows the same PIN and local address as the model state, on port 8080.
        waitUntil { "PIN ${state.currentPin}" in screen.texts() }
        assertTrue("http://${state.localIp}:8080" in screen.texts())
    }

    @Test
    fun choosingArabicSavesTheLanguageTheActivityTakesRightToLeftAndRecreatesIt() {
        show { it.compose { PlaylistPane(NavHostController(LocalContext.current), null, q_2.wrap(currentComposer), 0) } }
        waitUntil { "Language" in screen.texts() }
        screen.click("Language")
        waitUntil { "العربية" in screen.texts() }
        // Picking Arabic stores "ar", makes the wrapped context right to left and recreates the
        // activity, so the old instance ends up destroyed.
        screen.click("العربية")
        assertEquals("ar", screen.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("app_language", null))
        assertEquals(View.LAYOUT_DIRECTION_RTL, ContextText.wrap(screen).resources.configuration.layoutDirection)
        waitUntil { screen.isDestroyed }
    }

    @Test
    fun theLiveAndVodCardsOpenTheirCustomizationSheets() {
        show { it.compose { PlaylistPane(NavHostController(LocalContext.current), null, q_2.wrap(currentComposer), 0) } }
        waitUntil { "Live TV style" in screen.texts() }
        screen.click("Live TV style")
        waitUntil { "Live Customization" in screen.texts() }
        // Back closes the live sheet before the movies-and-series card is clicked.
        screen.onBackPressedDispatcher.onBackPressed()
        waitUntil { "Live Customization" !in screen.texts() }
        screen.click("Movies and series")
        waitUntil { "Movies & Series Customization" in screen.texts() }
        // the d-pad reaches the sheet's own buttons: the overlay's "no focus" stays on the overlay
        val save = screen.root().all().last { node -> node.config.contains(SemanticsActions.RequestFocus) &&
            node.all().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "Save" } } }
        // The last matching node is taken, and its RequestFocus action must return true, meaning
        // the focus can land on Save inside the sheet.
        assertTrue(save.config[SemanticsActions.RequestFocus].action!!.invoke())
    }

    @Test
    fun withAParentalPinTheCustomizationCardsAskForItFirst() {
        show { it.compose { PlaylistPane(NavHostController(LocalContext.current), null, q_2.wrap(currentComposer), 0) } }
        // commit writes synchronously, so the PIN is in place before the card is clicked.
        screen.getSharedPreferences("parental_control", Context.MODE_PRIVATE).edit().putString("parental_pin", "1234").commit()
        waitUntil { "Movies and series" in screen.texts() }
        screen.click("Movies and series")
        // The PIN prompt is a separate dialog window, so its nodes come from that window's compose
        // root, not from the activity's.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val nodes = ShadowDialog.getLatestDialog().window!!.decorView.composeRoot()!!.all()
        // The sheet stays closed until the PIN is entered.
        assertTrue("Movies & Series Customization" !in screen.texts())
        // The first SetText node is the PIN field, and the first clickable node that is not a
        // field is taken as the confirm button. The right PIN then opens the sheet.
        nodes.first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))
        nodes.first { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { "Movies & Series Customization" in screen.texts() }
    }

    /** Clicks the innermost clickable element that shows [text] (the sheet's overlay is clickable too). */
    private fun tap(text: String) = screen.root().all().last { node -> node.config.contains(SemanticsActions.OnClick) &&
        node.all().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } } }
        .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun parentalControlSetsChangesAndRemovesThePinThatLockedChannelsAskFor() {
        show { it.compose { PlaylistPane(NavHostController(LocalContext.current), null, q_2.wrap(currentComposer), 0) } }
        // Leaving touch mode and giving the window focus let key presses move the focus, as they
        // do on a remote.
        screen.window.decorView.viewRootImpl.run { touchModeChanged(false); windowFocusChanged(true) }
        waitUntil { "Parental control" in screen.texts() }
        tap("Parental control")
        // the remote starts on the new PIN; its digits go into the field, Down moves to the confirmation, then to the button
        waitUntil { "Set PIN" in screen.texts() && "New PIN" in screen.root().focused() }
        // The confirmation gets 1243 instead of 1234, so Set PIN reports that the PINs differ and
        // nothing is saved.
        screen.window.press(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil { "The two PINs differ" in screen.texts() }
        type("Confirm the new PIN", "1234")
        // With matching fields the PIN is saved, and the form switches to its change mode with a
        // Save PIN button.
        tap("Set PIN")
        waitUntil { "Save PIN" in screen.texts() }
        assertEquals("1234", pin())

        // A wrong current PIN blocks the change, whatever the new fields hold.
        type("Current PIN", "0000")
        type("New PIN", "5678")
        type("Confirm the new PIN", "5678")
        tap("Save PIN")
        waitUntil { "Wrong PIN" in screen.texts() }
        // Only the current PIN is retyped, and the new and confirmation fields still hold 5678
        // from before.
        type("Current PIN", "1234")
        tap("Save PIN")
        waitUntil { pin() == "5678" }

        // With only the right current PIN typed, Save PIN is expected to remove the PIN and bring
        // back the Set PIN form.
        type("Current PIN", "5678")
        tap("Save PIN")
        waitUntil { "Set PIN" in screen.texts() }
        assertEquals("", pin())
    }

    @Test
    fun aboutShowsTheAppsInformation() {
        show { ScreenWithBackHandler(false, {}, null, it, 0, 5) }
        waitUntil { "About" in screen.texts() }
        // Checks the app information line and the text shown when the provider has no news.
        assertTrue("com.altaro.app.tv 4" in screen.texts())
        assertTrue("No news from the provider" in screen.texts())
    }
}
