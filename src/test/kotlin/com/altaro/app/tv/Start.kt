package com.altaro.app.tv

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import provider.NtpTimeServer
import provider.XtreamProviderServer
import java.io.File
import java.time.Duration

/**
 * The README's start command; plays the host only. It starts the stand-in servers, puts the device online, and
 * launches the real application and MainActivity from the manifest. Each step of -Dsteps (comma-separated: a key
 * name such as DPAD_DOWN, DPAD_CENTER or BACK, or text:<what to type>) is fed to the app in turn; the text on screen
 * is printed after the start and after each step, and the last screen is written to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
class Start {

    @Test
    fun start() {
        NtpTimeServer().use {
            XtreamProviderServer(File("src/test/resources/provider/xtream.json")).use { provider ->
                println("stand-in Xtream provider at ${provider.baseUrl} (username viewer, password s3cret)")
                val app = RuntimeEnvironment.getApplication()
                val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val internet = ShadowNetworkCapabilities.newInstance()
                shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
                val activity = launchApp()
                // as on a TV, which has no touch screen: the window has focus out of touch mode, and its first focusable view takes it
                activity.window.decorView.viewRootImpl.run { touchModeChanged(false); windowFocusChanged(true) }
                shadowOf(Looper.getMainLooper()).idle()
                activity.window.decorView.requestFocus()
                println("started: ${settle(activity)}")
                for (step in System.getProperty("steps").orEmpty().split(',').filter { it.isNotBlank() }) {
                    val events = if (step.startsWith("text:")) KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
                        .getEvents(step.removePrefix("text:").toCharArray()).toList()
                    else KeyEvent.keyCodeFromString("KEYCODE_$step").let { listOf(KeyEvent(KeyEvent.ACTION_DOWN, it), KeyEvent(KeyEvent.ACTION_UP, it)) }
                    events.forEach { activity.dispatchKeyEvent(it) }
                    println("$step: ${settle(activity)}")
                }
                val view = activity.window.decorView
                val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(screen))
                File("target/start.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screen written to target/start.png")
                closeApp()
            }
        }
    }

    /** The texts on screen, in drawing order, with what the text fields hold. */
    private fun MainActivity.shown() = root().all().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }.filter { it.isNotEmpty() }

    /** Runs the app until its text has stayed the same for five seconds (a minute at most), and returns that text. */
    private fun settle(activity: MainActivity): List<String> {
        var last = emptyList<String>()
        var since = System.currentTimeMillis()
        val end = since + 60_000
        while (System.currentTimeMillis() - since < 5_000 && System.currentTimeMillis() < end) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val now = activity.shown()
            if (now != last) { last = now; since = System.currentTimeMillis() }
        }
        return last
    }
}
