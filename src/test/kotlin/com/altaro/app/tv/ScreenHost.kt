package com.altaro.app.tv

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.Window
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import coil.Coil
import org.robolectric.android.controller.ActivityController
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.di.AppModule
import com.altaro.app.tv.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import provider.XtreamProviderServer
import org.json.JSONObject
import java.io.File
import c0.q_2
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf

/**
 * Plays the host only: an activity that hands out the app's Hilt components and view-model factory as the app's
 * Hilt activity does (MainActivity joins the build with the navigation graph), so a screen root gets its real
 * view model.
 */
class HostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val components by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = components.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)
}

private var recomposer: Recomposer? = null

/** The device is online: its active network has internet, as the app's network checks ask. */
/** Saves the stand-in provider's Xtream account on [server] in [db] and makes it the current one. */
fun useXtreamAccount(db: AppDatabase, server: XtreamProviderServer) = runBlocking {
    val accounts = AppModule.provideAccountRepository(db)
    accounts.saveXtreamAccount("Provider", server.baseUrl, "viewer", "s3cret", expDate = "4102444800", type = "xtream")
    accounts.setCurrentAccount(accounts.getAllAccountsOnce().last().id)
}

/** The stand-in provider on a copy of its data that [edit] changed, without the clip, which lies beside the original only. */
fun providerWith(edit: (JSONObject) -> Unit): XtreamProviderServer {
    val data = JSONObject(File("src/test/resources/provider/xtream.json").readText()).also(edit)
    data.remove("stream_file")
    return XtreamProviderServer(File.createTempFile("xtream", ".json").apply { deleteOnExit(); writeText(data.toString()) })
}

fun online() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
}

/**
 * Composes a screen root, written in compiled form, on the stand-in of the real composer. Each test's screen gets a
 * recomposer on that test's own main-thread choreographer: the shared one stays bound to the first test's.
 */
fun showScreen(root: (q_2) -> Unit): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get().apply {
    resumeUiDispatcher()
    recomposer?.cancel()
    val clock = AndroidUiFrameClock(Choreographer.getInstance())
    val own = Recomposer(Dispatchers.Main + clock).also { recomposer = it }
    CoroutineScope(Dispatchers.Main + clock).launch { own.runRecomposeAndApplyChanges() }
    setContent(own) { ScreenRoot(root) }
}

/** Launches the app's MainActivity as the launcher does; its window recomposes on this test's own choreographer. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
fun launchApp(): MainActivity {
    resumeUiDispatcher()
    recomposer?.cancel()
    WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(Dispatchers.Main + AndroidUiFrameClock(Choreographer.getInstance()))
            .also { recomposer = it }
    }
    return Robolectric.buildActivity(MainActivity::class.java).also { app = it }.setup().get()
}

/**
 * Runs what Compose's UI dispatcher (one for the whole JVM) still holds from an earlier test. Robolectric drops the
 * main looper's messages between tests, so a dispatch that it had posted never comes and it waits for it ever after:
 * the global snapshot's changes then reach no screen unless a test sends them itself.
 */
private fun resumeUiDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    (dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher) as Runnable).run()
}

private var app: ActivityController<MainActivity>? = null

/** Closes the app that [launchApp] started, as leaving it does, so that nothing of it reaches a later test. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
fun closeApp() {
    app?.pause()?.stop()?.destroy()
    app = null
    WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
    Coil.reset()
}

@Composable
private fun ScreenRoot(root: (q_2) -> Unit) = root(q_2.wrap(currentComposer))

/** Runs the main looper (and its clock) until [condition] holds; coroutines on other threads get real time. */
fun waitUntil(seconds: Int = 20, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not met in time" }
        // state written outside composition reaches the screen only once the global snapshot's changes are sent
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun ComponentActivity.root(): SemanticsNode {
    val composeView = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    return (composeView.getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
}

fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

/** The texts on screen, in drawing order. */
fun ComponentActivity.texts(): List<String> = root().all().map { it.text() }.filter { it.isNotEmpty() }

/** The texts of a dialog's own window, in drawing order. */
fun Dialog.texts(): List<String> = window!!.decorView.composeRoot()!!.all().map { it.text() }.filter { it.isNotEmpty() }

fun View.composeRoot(): SemanticsNode? = composeOwner()?.semanticsOwner?.unmergedRootSemanticsNode

fun View.composeOwner(): ViewRootForTest? = this as? ViewRootForTest
    ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeOwner() } }

/** Clicks the clickable element that shows [text]. */
fun ComponentActivity.click(text: String) = root().click(text)

/** Clicks the clickable element of a dialog's own window that shows [text]. */
fun Dialog.click(text: String) = window!!.decorView.composeRoot()!!.click(text)

private fun SemanticsNode.click(text: String) {
    val target = all().first { node -> node.config.contains(SemanticsActions.OnClick) && node.all().any { it.text() == text } }
    target.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The texts inside the element of this tree that has the focus; empty while none has it. */
fun SemanticsNode.focused(): List<String> = all().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
    ?.all()?.map { it.text() }?.filter { it.isNotEmpty() }.orEmpty()

/**
 * Presses the keys [codes] in turn on a remote's D-pad into this window, which has the focus out of touch mode as on a
 * TV: each key's down and up through the window's input stages, with 200 ms of the device's clock before and after.
 */
fun Window.press(vararg codes: Int) = codes.forEach { code ->
    val root = decorView.viewRootImpl.apply { touchModeChanged(false); windowFocusChanged(true) }
    idle()
    val down = SystemClock.uptimeMillis()
    for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) root.dispatchInputEvent(
        KeyEvent(down, SystemClock.uptimeMillis(), action, code, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, InputDevice.SOURCE_DPAD))
    idle()
}

private fun idle() {
    androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}

/** Types [text] into the text field labelled [label]. */
fun HostActivity.type(label: String, text: String) {
    val field = root().all().first { node -> node.config.contains(SemanticsActions.SetText) && node.all().any { it.text() == label } }
    field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
}

/** The values of the text fields on screen, in drawing order. */
fun HostActivity.fields(): List<String> = root().all().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
