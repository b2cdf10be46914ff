/*
 * Shows the date error and network error screens on their own and checks that their button calls
 * the callback passed in. Each test counts calls, waits for the screen's text, clicks the button
 * by its label and expects exactly one call.
 */
package com.altaro.app.tv

import app.layout.ListScreen
import app.layout.MessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash's two error routes, their roots as the navigation calls them. */
@RunWith(RobolectricTestRunner::class)
class StartupErrorScreensTest {
    private var calls = 0

    @Test
    fun theDateErrorScreenShowsTheGivenMessageAndOkCallsItsCallback() {
        val screen = showScreen { MessageDialog("The date of this device is wrong", { calls++ }, it, 0) }
        waitUntil { screen.texts().isNotEmpty() }
        assertTrue("The date of this device is wrong" in screen.texts())
        screen.click("OK")
        assertEquals(1, calls)
    }

    @Test
    fun theNetworkErrorScreensRetryCallsItsCallback() {
        val screen = showScreen { ListScreen({ calls++ }, it, 6) }
        waitUntil { "No internet connection" in screen.texts() }
        screen.click("Retry")
        assertEquals(1, calls)
    }
}
