package com.altaro.app.tv

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.input.InputManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.InputEvent
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewRootImpl
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import app.di.AppModule
import com.google.gson.Gson
import device.UiState
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import provider.NtpTimeServer
import provider.XtreamProviderServer
import java.io.File
import java.time.Duration

/**
 * The README's start command; plays the host only, as a TV does. It starts the stand-in servers, puts the device
 * online, and launches the real application and MainActivity from the manifest on a television configuration. Each
 * step of -Dsteps (comma-separated) is fed to the app in turn, through the focused window's input stages as the
 * system delivers it: a key name such as DPAD_DOWN, DPAD_CENTER or BACK (from a D-pad); long:<key> (held a second,
 * repeating as a held key does); text:<what to type> (key events of a hardware keyboard); ime:<text> (committed into
 * the focused field as the on-screen keyboard does) and imeaction (its action key: Next, Done, Go…); touch:<text>
 * and hold:<text> (a tap, or a touch held a second, on the element that shows that text or has it as its
 * description, or at @<x>x<y> in dp). -Dcloud names a JSON file of documents put into the cloud store before the
 * launch. The text of each window on screen is printed a second after the start and after each step, and again once
 * it has settled, and the last screen is written to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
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
                // the TV's remote: a D-pad input device, which Compose's text fields move the focus on
                shadowOf(app.getSystemService(InputManager::class.java)).addInputDevice(InputDevice.Builder().setId(REMOTE)
                    .setName("remote").setSources(InputDevice.SOURCE_DPAD or InputDevice.SOURCE_KEYBOARD).build())
                System.getProperty("cloud")?.let { cloud(File(it)) }
                // a TV has no touch screen: its windows, dialogs' too, open out of touch mode
                InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
                val activity = launchApp()
                settle("started")
                val steps = System.getProperty("steps").orEmpty().replace("{provider}", provider.baseUrl)
                for (step in steps.split(',').filter { it.isNotBlank() }) {
                    val (kind, arg) = if (':' in step) step.substringBefore(':') to step.substringAfter(':') else step to ""
                    when (kind) {
                        "text" -> KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(arg.toCharArray())
                            .forEach { send(KeyEvent.changeTimeRepeat(it, SystemClock.uptimeMillis(), 0)) }
                        "long" -> key(arg, held = true)
                        "ime" -> input { connection, _ -> connection.commitText(arg, 1) }
                        "imeaction" -> input { connection, action -> connection.performEditorAction(action) }
                        "touch", "hold" -> touch(arg, held = kind == "hold")
                        else -> key(step, held = false)
                    }
                    settle(step)
                }
                val view = activity.window.decorView
                val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(screen))
                // the dialogs' windows, centred as the window manager places them
                windows().drop(1).forEach { Canvas(screen).run { translate((width - it.view.width) / 2f, (height - it.view.height) / 2f); it.view.draw(this) } }
                File("target/start.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screen written to target/start.png")
                closeApp()
            }
        }
    }

    /** Puts the documents of [file] (a JSON object: "collection/document" to its fields; {mac} is this device's) into the cloud store. */
    @Suppress("UNCHECKED_CAST")
    private fun cloud(file: File) {
        val firestore = AppModule.provideFirestore()
        val mac = runBlocking { UiState.getMacAndKey(RuntimeEnvironment.getApplication(), firestore).first }
        (Gson().fromJson(file.readText(), Map::class.java) as Map<String, Map<String, Any?>>).forEach { (path, fields) ->
            firestore.collection(path.substringBefore('/')).document(path.substringAfter('/').replace("{mac}", mac)).set(fields)
        }
    }

    /** The app's windows, the activity's first, then its dialogs and pop-ups in the order they opened. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<ViewRootImpl> = WindowManagerGlobal.getInstance().let { global ->
        (WindowManagerGlobal::class.java.getDeclaredField("mRoots").apply { isAccessible = true }.get(global) as List<ViewRootImpl>)
            .filter { it.view != null && it.view.isAttachedToWindow }
    }

    private var focused: ViewRootImpl? = null

    /** The window that takes keys, as the window manager picks it: the newest one that can take focus. */
    private fun focusedWindow(): ViewRootImpl {
        val top = windows().last { (it.view.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        if (top !== focused) {
            focused?.takeIf { it.view != null }?.windowFocusChanged(false)
            // as on a TV, which has no touch screen: the window has focus out of touch mode
            top.touchModeChanged(false)
            top.windowFocusChanged(true)
            // what a window's first layout does out of touch mode
            if (!top.view.hasFocus()) top.view.restoreDefaultFocus()
            focused = top
        }
        return top
    }

    private fun send(event: InputEvent) = focusedWindow().dispatchInputEvent(event)

    /** Acts on the focused field through the connection the on-screen keyboard gets from it, with the field's action key. */
    private fun input(act: (InputConnection, action: Int) -> Unit) {
        val view = focusedWindow().view.findFocus() ?: error("no view has focus")
        val info = EditorInfo()
        val connection = view.onCreateInputConnection(info) ?: error("the focused view takes no text")
        act(connection, info.imeOptions and EditorInfo.IME_MASK_ACTION)
    }

    /**
     * Presses the key [name] on the D-pad into the focused window; a held key repeats after the long-press time as the
     * system repeats it. Its events stay with the window that had the focus as it went down: once another window takes
     * the focus, the repeats stop and the release comes cancelled, as the system sends it.
     */
    private fun key(name: String, held: Boolean) {
        val code = KeyEvent.keyCodeFromString("KEYCODE_$name").also { require(it != KeyEvent.KEYCODE_UNKNOWN) { "no key $name" } }
        val down = SystemClock.uptimeMillis()
        fun event(action: Int, repeat: Int, flags: Int = 0) = KeyEvent(down, SystemClock.uptimeMillis(), action, code, repeat, 0,
            REMOTE, 0, flags or KeyEvent.FLAG_FROM_SYSTEM, InputDevice.SOURCE_DPAD)
            // Robolectric's getDevice() gives the device set on the event, not the input manager's one of its id
            .also { shadowOf(it).setDevice(InputDevice.getDevice(REMOTE)) }
        val window = focusedWindow()
        window.dispatchInputEvent(event(KeyEvent.ACTION_DOWN, 0))
        if (held) {
            var repeats = 0
            hold { elapsed ->
                val due = if (elapsed < 500) 0 else 1 + ((elapsed - 500) / 50).toInt()
                while (repeats < due && focusedWindow() === window) {
                    repeats++
                    window.dispatchInputEvent(event(KeyEvent.ACTION_DOWN, repeats, if (repeats == 1) KeyEvent.FLAG_LONG_PRESS else 0))
                }
            }
        }
        window.dispatchInputEvent(event(KeyEvent.ACTION_UP, 0, if (focusedWindow() === window) 0 else KeyEvent.FLAG_CANCELED))
    }

    /**
     * Touches the middle of the element that shows [target], or has it as its description, in the newest window that
     * shows it; or, for @<x>x<y>, that point in dp of the newest window.
     */
    private fun touch(target: String, held: Boolean) {
        val (window, at) = if (target.startsWith("@")) windows().last() to target.drop(1).split('x')
            .map { it.toFloat() * RuntimeEnvironment.getApplication().resources.displayMetrics.density }.let { (x, y) -> Offset(x, y) }
        else windows().reversed().firstNotNullOfOrNull { window ->
            window.view.composeRoot()?.all()?.firstOrNull { node -> target in node.texts() }?.let { window to it.boundsInWindow.center }
        } ?: error("nothing on screen shows \"$target\"")
        val down = SystemClock.uptimeMillis()
        fun event(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0)
            .apply { source = InputDevice.SOURCE_TOUCHSCREEN }
        window.dispatchInputEvent(event(MotionEvent.ACTION_DOWN))
        if (held) hold { } else advance(100)
        window.dispatchInputEvent(event(MotionEvent.ACTION_UP))
    }

    /** Holds for a second of both the device's clock and real time (Compose's long-press timers run on real time). */
    private fun hold(each: (elapsed: Long) -> Unit) {
        val start = SystemClock.uptimeMillis()
        while (SystemClock.uptimeMillis() - start < 1000) {
            advance(20)
            Thread.sleep(20)
            each(SystemClock.uptimeMillis() - start)
        }
    }

    /**
     * Moves the device's clock on by [millis], a frame at a time: each frame runs the main looper's tasks that are
     * due, a bounded number (an endless animation's frames never let an idle looper return), then does what a
     * frame's draw pass does for Compose, which Robolectric draws no frames for: it measures and lays out each window.
     */
    private fun advance(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(((millis + 15) / 16).toInt()) {
            Snapshot.sendApplyNotifications()
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            var tasks = 0
            while (tasks++ < 500 && !looper.isIdle) looper.runOneTask()
            windows().forEach { it.view.composeOwner()?.measureAndLayoutForTest() }
        }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** The texts on screen, each window's in drawing order, with what the text fields hold, and what has the focus. */
    private fun shown(): List<String> = windows().flatMapIndexed { index, window ->
        val nodes = window.view.composeRoot()?.all().orEmpty()
        val focus = nodes.lastOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
            ?.let { node -> "(focus: ${node.all().flatMap { it.texts() }.joinToString(" ")})" }
        listOfNotNull(if (index == 0) null else "[window $index]") + nodes.flatMap { it.texts() }.filter { it.isNotEmpty() } + listOfNotNull(focus)
    }

    /**
     * Prints the text on screen a second of the device's clock after a step (what shows for a while, such as the
     * player's controls), then runs the app until its text has stayed the same for five seconds (a minute at most) and
     * prints that text too where it differs.
     */
    private fun settle(step: String) {
        repeat(10) { advance(100); focusedWindow() }
        val early = shown()
        println("$step: $early")
        var last = early
        var since = System.currentTimeMillis()
        val end = since + 60_000
        while (System.currentTimeMillis() - since < 5_000 && System.currentTimeMillis() < end) {
            advance(100)
            focusedWindow()
            Thread.sleep(20)
            val now = shown()
            if (now != last) { last = now; since = System.currentTimeMillis() }
        }
        if (last != early) println("  then: $last")
    }

    private companion object {
        const val REMOTE = 1
    }
}
